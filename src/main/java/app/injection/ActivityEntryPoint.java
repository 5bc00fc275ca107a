/*
 * Gathers the injector interfaces of the app's activities into one abstract type. These cover the
 * splash, main, full-screen and no-navigation-bar screens, the AR, auth, barcode, e-book, welcome,
 * news search, photo frame and point card screens, and four further interfaces. The type declares
 * no members of its own, so it only joins these contracts, and any concrete class that extends it
 * must supply every abstract method they declare.
 */
package app.injection;

import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;

/**
 * Each imported _GeneratedInjector interface is named after the activity it serves, so making one
 * more activity injectable through this type means adding its interface to this list.
 */
public abstract class ActivityEntryPoint implements B9.a_2, C9.h_2, C9.m_2, F9.a_2, YLSplashActivity_GeneratedInjector, FullScreenFragmentActivity_GeneratedInjector, NoNavigationBarActivity_GeneratedInjector, YLMainActivity_GeneratedInjector, ForPreviewHiltFragmentActivity_GeneratedInjector, YLARCoreActivity_GeneratedInjector, YLAuthActivity_GeneratedInjector, YLBarcodeReaderActivity_GeneratedInjector, YLBookReaderActivity_GeneratedInjector, YLPdfJsReaderActivity_GeneratedInjector, YLWelcomeActivity_GeneratedInjector, YLPrSearchActivity_GeneratedInjector, YLPhotoFrameActivity_GeneratedInjector, YLPointCardFullScreenActivity_GeneratedInjector {
}
