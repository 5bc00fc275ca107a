/*
 * Implements one Kotlin single-argument function object whose invoke branches on an integer kind,
 * so that many small callbacks share one class. The callbacks include LiveData emitters,
 * job-completion handlers, font resolution and caching, constraint setup, barcode-preview drawing
 * and annotation checks. Each instance holds a kind plus two captured objects, target and arg,
 * whose runtime types differ per kind and are cast inside the matching branch, so a caller must
 * pair a kind with the right objects or invoke fails with ClassCastException. Kinds 0 through 28
 * have their own branches, and every other kind falls to the future-completion branch. Calls share
 * no state beyond the captured objects, several of which (Ref holders, caches, lock-guarded lists)
 * are changed in place.
 */
package app.dispatch3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Size;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.PlayerView;

import app.dispatch4.ActionDispatcher;

import anim.AnimationScope;

import annotations.Annotated;

import app.barcode2.BarcodeActivityHolder;

import app.atom.space.MeasureItem;

import builders.UseCaseBuilder;

import builtins.AnnotationNames;
import builtins.BuiltInsLookup;

import caching.TypefaceCache;

import callbacks.SoftKeyboardCallback;

import camera.ConfigOption;
import app.dispatch2.ImageAnalysisKeys;

import capture.DetectionArea;
import capture.UseCase;

import clientimpl.ApiClientImpl;

import clients.ApiClient;

import collections.CollectionMapper;
import collections.ListCopies;

import com.google.android.gms.internal.clearcut.n0_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import common.ListenerKeys;
import common.ThrowableHelper;

import constraints.ConstraintLambda;
import constraints.ConstraintMeasurer;
import constraints.ConstraintReference;
import constraints.ConstraintScope;
import constraints.HorizontalAnchor;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchor;

import descriptors.ClassifierDescriptor;

import drawing.CanvasScope;

import elements.TypeElement;

import flows.ChannelCoordinator;

import fontcache.FontCacheHolder;

import fonts.FontFamilySpec;
import fonts.FontRequest;
import fonts.FontStyles;
import fonts.FontWeightSpec;
import fonts.ResolvedTypeface;

import frames.WidgetFrame;

import futures.FutureCompleter;
import futures.SafeFuture;

import geometry.OffsetBox;

import graphics.ColorValues;
import app.graphics.ComposePath;
import app.graphics.SolidColor;

import helpers.CloseableHelper;
import helpers.ConstraintIndex;
import helpers.HorizontalConstraintHelper;
import helpers.OffsetFactory;
import helpers.VerticalConstraintHelper;

import app.callbacks.ActivityHost;
import host.PageFragment;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jobs.CancellableJob;
import jobs.ChildJob;
import jobs.FailedState;
import jobs.IncompleteState;
import jobs.JobStates;
import jobs.StatefulJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import layout.MeasurableItem;
import layout.PlaceableSlot;
import layout.PlacementArea;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.view.YLTabBar;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$2$invoke$$inlined$onDispose$1;
import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

import locking.LockObject;

import modifiers.ModifierChain;

import names.QualifiedName;

import observers.LifecycleLambda;

import parameters.ParameterElement;

import preview.PreviewSurfaceView;
import preview.ScaleMode;

import producers.ValueProducer;

import providers.ProviderEntry;
import providers.ProviderInfo;
import providers.ProviderState;

import qualifiers.AnnotationLookup;
import qualifiers.QualifierApplicability;

import runtime.Awaiter;
import runtime.AwaiterRegistry;
import runtime.ChannelState;
import runtime.EffectScope;
import runtime.ReadObserver;
import runtime.RunState;

import scroll.FloatConsumer;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import sets.ObjectSet;

import app.lambda.StateHolder;
import app.lambda.SwitchLambda;

import app.tasks.SafeListHolder;

import transforms.DrawTransform;

import types.ClassDescriptor;

import typesystem.TypeMarker;

import ui.ActionHolder;

import units.DensityConverter;

import widgets.ConstraintWidget;

/**
 * Single-argument lambda whose behaviour is selected by {@link #kind}.
 */
public final class SwitchingLambda extends Lambda implements Function1 {
   /**
    * Chooses the branch taken by invoke; 0 to 28 select a dedicated case and any other value
    * selects the default future-completion branch.
    */
   public final int kind;
   /**
    * First captured object, whose expected type depends on kind, for example a MediatorLiveData
    * for kinds 2, 3 and 13 or a lock-owning holder for kinds 8, 14, 15 and 16.
    */
   public final Object target;
   /**
    * Second captured object, typed per kind like target; for several kinds it is a Ref holder that
    * invoke reads or updates between calls.
    */
   public final Object arg;

   /**
    * Passes arity 1 to Lambda, matching the single argument that invoke receives.
    */
   public SwitchingLambda(int kind, Object target, Object arg) {
      super(1);
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   /**
    * Convenience form that fixes kind 3, so the result maps each input through arg and pushes the
    * mapped value into the MediatorLiveData.
    */
   public SwitchingLambda(MediatorLiveData target, Function1 arg) {
      super(1);
      this.kind = 3;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object input) {
      // Any Throwable raised in a branch, including a checked one such as a failed job's cause, is
      // caught below and rethrown unchanged.
      try {
         switch (this.kind) {
            case 0: {
               // The index arrives boxed as a Number and is unboxed before both lookups.
               int index = ((Number)input).intValue();
               QualifierInfo info = (QualifierInfo)this.target;
               TypeQualifiers qualifiers;
               // A per-index entry in the info's map takes precedence over the computed array.
               if (info != null) {
                  qualifiers = (TypeQualifiers)info.qualifiersByIndex.get(index);
                  if (qualifiers != null) {
                     return qualifiers;
                  }
               }

               // Falls back to the computed array only for an index within 0 to length - 1; for a
               // length-3 array, index 2 returns computed[2], while index 3 or -1 yields DEFAULT.
               if (index >= 0) {
                  TypeQualifiers[] computed = (TypeQualifiers[])this.arg;
                  if (index <= computed.length - 1) {
                     return computed[index];
                  }
               }

               qualifiers = TypeQualifiers.DEFAULT;
               return qualifiers;
            }
            case 1: {
               // Rejects a null receiver with Kotlin's standard parameter-null exception before
               // any cast.
               Intrinsics.checkNotNullParameter(input, "$this$extractNullability");
               TypeAndQualifiers typeAndQualifiers = (TypeAndQualifiers)this.arg;
               SignatureContext context = (SignatureContext)this.target;
               Annotated annotated = (Annotated)input;
               if (annotated instanceof ParameterElement) {
                  ParameterElement parameterElement = (ParameterElement)annotated;
               }

               // An enhanced type element, or any type element under TYPE_PARAMETER_BOUNDS
               // applicability, counts as a match without inspecting annotations.
               if (annotated instanceof TypeElement) {
                  if (((TypeElement)annotated).enhanced) {
                     return true;
                  }

                  if (context.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                     return true;
                  }
               }

               // Otherwise the answer is true only when the type's declaring classifier is a
               // built-in and the annotation carries a TARGET annotation listing TYPE.
               boolean result = false;
               TypeMarker type = typeAndQualifiers.type;
               if (type != null) {
                  ClassDescriptor descriptor = (ClassDescriptor)type;
                  QualifiedName rootName = BuiltInsLookup.ROOT_NAME;
                  // A type constructor with no declaration leaves result false.
                  ClassifierDescriptor classifier = descriptor.getConstructor().getDeclaration();
                  if (classifier != null && BuiltInsLookup.findBuiltIn(classifier) != null) {
                     Object targetAnnotation = AnnotationLookup.find(annotated, AnnotationNames.TARGET);
                     if (targetAnnotation != null) {
                        // Collects the enum entry names given to the TARGET annotation, such as
                        // FIELD or TYPE.
                        ArrayList names = AnnotationLookup.enumArgumentNames(targetAnnotation, false);
                        if (!names.isEmpty()) {
                           Iterator iterator = names.iterator();

                           // Scans the names until TYPE appears; for [FIELD, TYPE] the loop exits
                           // and result becomes true, while for [FIELD, METHOD] the iterator runs
                           // out and false is returned.
                           do {
                              if (!iterator.hasNext()) {
                                 return result;
                              }
                           } while (!Intrinsics.areEqual((String)iterator.next(), "TYPE"));

                           result = true;
                        }
                     }
                  }
               }

               return result;
            }
            case 2: {
               MutableLiveData liveData = (MediatorLiveData)this.target;
               Object current = liveData.getValue();
               Ref.BooleanRef firstTime = (Ref.BooleanRef)this.arg;
               // Emits on the first call no matter what, and afterwards only when the input
               // differs from the stored value by equals; null then null is skipped, "a" then "a"
               // is skipped, null then "a" is emitted.
               if (firstTime.element || current == null && input != null || current != null && !current.equals(input)) {
                  // Cleared so later calls are filtered by the change test alone.
                  firstTime.element = false;
                  liveData.setValue(input);
               }

               return Unit.INSTANCE;
            }
            case 3: {
               // The mapping function runs on every input, and its result is set even when it
               // equals the current value.
               Object mapped = ((Function1)this.arg).invoke(input);
               ((MediatorLiveData)this.target).setValue(mapped);
               return Unit.INSTANCE;
            }
            case 4: {
               // The completion cause is ignored; the signal and the job are cancelled on every
               // completion, normal or failed.
               Throwable cause = (Throwable)input;
               ((CancellationSignal)this.target).cancel();
               ((CancellableJob)this.arg).cancel(null);
               return Unit.INSTANCE;
            }
            case 5: {
               // Runs as a disposable effect body; the receiver is only null-checked.
               Intrinsics.checkNotNullParameter((EffectScope)input, "$this$DisposableEffect");
               PlayerView playerView = (PlayerView)this.arg;
               // Observer kind 1 is bound to this player view and registered with the owner's
               // lifecycle.
               LifecycleLambda observer = new LifecycleLambda(1, playerView);
               LifecycleOwner owner = (LifecycleOwner)this.target;
               owner.getLifecycle().addObserver(observer);
               // The dispose result is built from the same owner and observer that were just
               // registered.
               return new AtomVideoKt$PlayerView$2$invoke$$inlined$onDispose$1(owner, observer);
            }
            case 6: {
               int offset = ((Number)input).intValue();
               BaseInputComponentItem item = (BaseInputComponentItem)this.target;
               // Focus is requested on every call, whatever the offset.
               item.requestFocus();
               // The keyboard callback is scheduled only for a positive offset on an item that
               // takes keyboard input; offset 0 or a non-text item stops after focusing.
               if (offset > 0 && item.getHasKeyboardInput()) {
                  PageFragment fragment = (Form2InputPageFragment)this.arg;
                  ActivityHost activity = fragment.getActivity();
                  // A fragment with no activity, such as one not attached, skips the keyboard
                  // callback.
                  if (activity != null) {
                     ActivitySoftkeyboardExtKt.doOnSoftKeyboardOpened(activity, new SoftKeyboardCallback(fragment, offset, item, 2));
                  }
               }

               return Unit.INSTANCE;
            }
            case 7: {
               // The load callback passed in is never called; the resolved typeface is returned
               // directly.
               Function1 onLoaded = (Function1)input;
               FontRequest request = (FontRequest)this.arg;
               ResolvedTypeface resolved = null;
               FontFamilySpec family = request.family;
               if (family == null || family instanceof FontFamilySpec) {
                  int style = request.style;
                  // Style value 0 is tested as the normal style; style value 1 below supplies the
                  // italic flag.
                  boolean normalStyle = FontStyles.matches(style, 0);
                  FontWeightSpec weight = request.weight;
                  Typeface typeface;
                  // Normal style with NORMAL weight reuses Typeface.DEFAULT; any other mix creates
                  // a variant, e.g. weight 700 with the italic bit gives a bold italic derived
                  // from the default family.
                  if (normalStyle && Intrinsics.areEqual(weight, FontWeightSpec.NORMAL)) {
                     typeface = Typeface.DEFAULT;
                  } else {
                     typeface = Typeface.create(Typeface.DEFAULT, weight.weight, FontStyles.matches(style, 1));
                  }

                  // The true flag marks the result as cacheable, which kind 8 uses to decide
                  // whether to keep it.
                  resolved = new ResolvedTypeface(typeface, true);
               }

               if (resolved == null) {
                  throw new IllegalStateException("Could not load font");
               }

               return resolved;
            }
            case 8: {
               ResolvedTypeface result = (ResolvedTypeface)input;
               FontCacheHolder holder = (FontCacheHolder)this.target;
               LockObject lock = (LockObject)holder.lock;
               FontRequest request = (FontRequest)this.arg;
               // The holder's lock guards the cache, so updates from different threads don't
               // interleave.
               synchronized (lock) {
                  // A non-cacheable result removes any entry already stored for the same request
                  // instead of keeping a stale one.
                  if (result.cacheable) {
                     ((TypefaceCache)holder.cache).put(request, result);
                  } else {
                     ((TypefaceCache)holder.cache).remove(request);
                  }
               }

               return Unit.INSTANCE;
            }
            case 9: {
               // The measure item argument is only null-checked; the result depends on the
               // captured group and list alone.
               Intrinsics.checkNotNullParameter((MeasureItem)input, "it");
               Iterable<BlockViewBlueprint> blocks = (Iterable)((VerticalGroupViewBlueprint)this.target).getBlocks();
               // Pre-sizes the result list from the block collection so adding one item per block
               // needs no growth.
               int capacity = CollectionMapper.capacityFor(blocks);
               ArrayList items = new ArrayList(capacity);

               // Each block yields one item with its position in arg; with arg [A, B] and blocks
               // [B, C] the result is (1, B), (-1, C).
               for (BlockViewBlueprint blueprint : blocks) {
                  int index = 0;

                  int position;
                  search: {
                     // identity lookup of the block in the given list
                     for (Object candidate : (List)this.arg) {
                        // Matching is by reference, so an equal but distinct blueprint object
                        // still gets -1.
                        if ((ViewBlueprint)candidate == blueprint) {
                           position = index;
                           break search;
                        }

                        ++index;
                     }

                     position = -1;
                  }

                  items.add(new MeasureItem(position, blueprint));
               }

               return items;
            }
            case 10: {
               SemanticsReceiver receiver = (SemanticsReceiver)input;
               // The target string becomes the accessibility label.
               SemanticsProperties.setLabel(receiver, (String)this.target);
               // Dispatcher kind 8 wraps the action holder, and the resulting action is stored
               // under ACTION_KEY with a null label.
               ActionDispatcher dispatcher = new ActionDispatcher(8, (ActionHolder)this.arg);
               ((SemanticsConfig)receiver).set(SemanticsActions.ACTION_KEY, new AccessibilityAction(null, dispatcher));
               return Unit.INSTANCE;
            }
            case 11: {
               ProviderState state = (ProviderState)input;
               ProviderInfo info = (ProviderInfo)this.arg;
               // Pairs the captured info with the incoming state so observers of the holder see
               // both together.
               ProviderEntry entry = new ProviderEntry(info, state);
               ((StateHolder)this.target).state.setValue(entry);
               return Unit.INSTANCE;
            }
            case 12: {
               AnimationScope scope = (AnimationScope)input;
               // Passes only the change since the last frame to the consumer; with previous 10 and
               // value 25 it consumes 15 and stores 25.
               float current = ((Number)scope.getValue()).floatValue();
               Ref.FloatRef previous = (Ref.FloatRef)this.arg;
               float delta = current - previous.element;
               ((FloatConsumer)this.target).consume(delta);
               // The value is read again rather than reused, and stored as the base for the next
               // frame's delta.
               previous.element = ((Number)scope.getValue()).floatValue();
               return Unit.INSTANCE;
            }
            case 13: {
               Set changed = (Set)input;
               // On each change notification the producer is rerun and its result set, whatever
               // the set holds.
               Object produced = ((ValueProducer)this.arg).invoke();
               ((MediatorLiveData)this.target).setValue(produced);
               return Unit.INSTANCE;
            }
            case 14: {
               Throwable cause = (Throwable)input;
               AwaiterRegistry registry = (AwaiterRegistry)this.target;
               Object lock = registry.lock;
               Ref.ObjectRef awaiterRef = (Ref.ObjectRef)this.arg;
               // Removal happens under the registry's lock so it can't race with other readers or
               // writers of the awaiter list.
               synchronized (lock) {
                  ArrayList awaiters = registry.awaiters;
                  Object awaiter = awaiterRef.element;
                  // An unset awaiter ref raises Kotlin's uninitialized-property exception instead
                  // of removing nothing.
                  if (awaiter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                     throw null;
                  }

                  awaiters.remove((Awaiter)awaiter);
               }

               return Unit.INSTANCE;
            }
            case 15: {
               Throwable cause = (Throwable)input;
               SafeListHolder holder = (SafeListHolder)this.target;
               Object lock = holder.lock;
               ChildJob child = (ChildJob)this.arg;
               // Drops the finished child from the holder's list under the holder's lock.
               synchronized (lock) {
                  ((ArrayList)holder.items).remove(child);
               }

               return Unit.INSTANCE;
            }
            case 16: {
               Throwable cause = (Throwable)input;
               ChannelState state = (ChannelState)this.target;
               Object lock = state.lock;
               Throwable closeCause = (Throwable)this.arg;
               // The close cause is settled and the shutdown state set under one lock, so no other
               // holder of it can see one without the other.
               synchronized (lock) {
                  // With no captured close cause the recorded cause is null, whatever the
                  // completion cause was.
                  if (closeCause != null) {
                     if (cause != null) {
                        // Cancellation is not treated as an error: a CancellationException is
                        // never added as suppressed.
                        if (cause instanceof CancellationException) {
                           cause = null;
                        }

                        if (cause != null) {
                           // Other failures are attached to the close cause; an IOException close
                           // cause with an IllegalStateException completion keeps the IOException
                           // and carries the other as suppressed.
                           ThrowableHelper.addSuppressed(closeCause, cause);
                        }
                     }
                  } else {
                     closeCause = null;
                  }

                  state.closeCause = closeCause;
                  ChannelCoordinator coordinator = state.coordinator;
                  RunState shutDown = RunState.ShutDown;
                  // Every path through this branch ends by moving the coordinator to ShutDown.
                  coordinator.updateState(null, shutDown);
               }

               return Unit.INSTANCE;
            }
            case 17: {
               ((ReadObserver)this.target).recordRead(input);
               ObjectSet reads = (ObjectSet)this.arg;
               if (reads != null) {
                  reads.add(input);
               }

               return Unit.INSTANCE;
            }
            case 18: {
               ConstraintScope scope = (ConstraintScope)input;
               Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
               ConstraintReference parent = scope.parent;
               HorizontalAnchor parentTop = parent.top;
               // The top edge is always tied to the parent's top.
               VerticalConstraintHelper.link(scope.top, parentTop, 0.0F, 6);
               boolean textHidden = ((TabItemBluePrint)this.target).isTextHidden();
               HorizontalAnchorable bottom = scope.bottom;
               // With text shown the bottom stops at the top of the captured reference, leaving
               // room for the label; with text hidden it runs to the parent's bottom.
               if (!textHidden) {
                  VerticalConstraintHelper.link(bottom, ((ConstraintReference)this.arg).top, 1, 4);
               } else {
                  VerticalConstraintHelper.link(bottom, parent.bottom, 0.0F, 6);
               }

               VerticalAnchor parentStart = parent.start;
               HorizontalConstraintHelper.link(scope.start, parentStart, 0.0F, 6);
               VerticalAnchor parentEnd = parent.end;
               HorizontalConstraintHelper.link(scope.end, parentEnd, 0.0F, 6);
               // Queues a SwitchLambda of kind 23 bound to this scope as a further task of the
               // scope.
               scope.tasks.add(new SwitchLambda(23, scope));
               ConstraintLambda fill = ConstraintLambda.FILL;
               // Both dimensions use the FILL rule, so the element takes the space between its
               // linked edges.
               scope.setWidth(new n0_2(fill));
               scope.setHeight(new n0_2(fill));
               return Unit.INSTANCE;
            }
            case 19: {
               int index = ((Number)input).intValue();
               ((YLTabBar)this.target).selectTab(index, false);
               Integer boxedIndex = index;
               ((Function1)this.arg).invoke(boxedIndex);
               return Unit.INSTANCE;
            }
            case 20: {
               // The captured modifier is chained after the incoming one, and the combined chain
               // is handed to the target.
               ModifierChain combined = ((ModifierChain)input).then((ModifierChain)this.arg);
               ((androidx.compose.ui.node.a_2)this.target).X(combined);
               return Unit.INSTANCE;
            }
            case 21: {
               List detected = (List)input;
               // A null detection list throws here before any filtering.
               Intrinsics.checkNotNull(detected);
               // Filtering runs on a copy, so the incoming list is left unchanged.
               ArrayList copied = ListCopies.toArrayList((Iterable)detected);
               CodeAnalyzer analyzer = (CodeAnalyzer)this.target;
               // Only the detections the analyzer keeps for the captured area reach onDetected.
               analyzer.onDetected.invoke(CodeAnalyzer.access$filterDetectionArea(analyzer, copied, (DetectionArea)this.arg));
               return Unit.INSTANCE;
            }
            case 22: {
               Throwable cause = (Throwable)input;
               BarcodeActivityHolder listener = (BarcodeActivityHolder)((Ref.ObjectRef)this.target).element;
               // Unregistering needs both the listener and the client refs to be set; if either is
               // still null the call does nothing.
               if (listener != null) {
                  ApiClient client = (ApiClientImpl)((Ref.ObjectRef)this.arg).element;
                  if (client != null) {
                     // The key combines the listener with the holder's simple class name.
                     client.unregister(ListenerKeys.createKey(listener, BarcodeActivityHolder.class.getSimpleName()), 27306);
                  }
               }

               return Unit.INSTANCE;
            }
            case 23: {
               Context context = (Context)input;
               Intrinsics.checkNotNullParameter(context, "context");
               PreviewSurfaceView previewView = new PreviewSurfaceView(context);
               // -1 for both layout params is ViewGroup.LayoutParams.MATCH_PARENT, so the preview
               // fills its container.
               previewView.setScaleType(ScaleMode.FILL_CENTER);
               previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
               UseCaseBuilder builder = new UseCaseBuilder(2);
               ConfigOption sizeOption = ImageAnalysisKeys.TARGET_SIZE;
               // The captured size is stored as the analysis target size before the use case is
               // built.
               builder.config.insert(sizeOption, (Size)this.target);
               UseCase useCase = builder.build();
               // The surface provider is attached before the callback receives the use case, so
               // the callback gets one already wired to this preview.
               useCase.setSurfaceProvider(previewView.getSurfaceProvider());
               ((Function1)this.arg).invoke(useCase);
               // Returns the view so the caller can host it while the use case is used elsewhere.
               return previewView;
            }
            case 24: {
               CanvasScope scope = (CanvasScope)input;
               Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
               CaptureFrameLayout frameLayout = (CaptureFrameLayout)this.arg;
               float topOffset = frameLayout.getTopOffset_D9Ej5fM();
               DensityConverter density = (DensityConverter)this.target;
               // All frame offsets are converted from density-independent units to pixels before
               // they define the frame path.
               float top = density.toPx(topOffset);
               float start = density.toPx(frameLayout.getStartOffset_D9Ej5fM());
               ComposePath framePath = BarcodeReaderScreenKt.access$createCaptureFramePath(scope, top, start, density.toPx(frameLayout.getEndOffset_D9Ej5fM()));

               // dim everything outside the capture frame
               J1_2 drawContext = scope.getDrawContext();
               // The value read here is written back after restore, so drawing later in this scope
               // sees its original state.
               long savedSize = drawContext.t();
               // Save and restore bound the clip, so the corner markers below are drawn without
               // it.
               drawContext.s().save();
               ((J1_2)((DrawTransform)drawContext.T).drawContext).s().clipPath(framePath, 0);
               // The overlay colour is drawn at half opacity over the clipped region.
               long scrimColor = ColorValues.copyWithAlpha(ColorValues.OVERLAY_COLOR, 0.5F);
               CanvasScope.drawRectDefault(scope, new SolidColor(scrimColor), 0L, 0L, 0.0F, null, 126);
               drawContext.s().restore();
               drawContext.z(savedSize);

               // corner markers around the capture frame
               float contentWidth = density.toPx(frameLayout.getContentWidth_u2uoSUM(density));
               float contentHeight = density.toPx(frameLayout.getContentHeight_u2uoSUM(density));
               float inset = 5;
               // The gap and the stroke width both come from the same 5 converted to pixels, so
               // the markers sit one stroke width outside the frame.
               float gap = density.toPx(inset);
               float strokeWidth = density.toPx(inset);
               float cornerLength = density.toPx(20);
               ArrayList points = new ArrayList();
               // Corner lines sit gap pixels outside the frame; with start 100, top 200, gap 5,
               // stroke 5 and corner length 20 px, left is 95 and upper is 195.
               float left = start - gap;
               float upper = top - gap;
               float halfStroke = strokeWidth / 2;
               // The horizontal segment starts half a stroke past the vertical line (92.5 in the
               // example), so its stroke covers the corner where the vertical one ends.
               float leftOuter = left - halfStroke;
               points.add(new OffsetBox(OffsetFactory.offset(leftOuter, upper)));
               // The top-left horizontal segment runs from 92.5 to 115, and the vertical segment
               // added next runs from y 195 to 215.
               float leftInner = left + cornerLength;
               points.add(new OffsetBox(OffsetFactory.offset(leftInner, upper)));
               points.add(new OffsetBox(OffsetFactory.offset(left, upper)));
               float upperInner = upper + cornerLength;
               points.add(new OffsetBox(OffsetFactory.offset(left, upperInner)));
               // The bottom edge uses the same gap below the content height, and its vertical
               // segment reaches upward by the corner length.
               float lower = top + contentHeight + gap;
               points.add(new OffsetBox(OffsetFactory.offset(leftOuter, lower)));
               points.add(new OffsetBox(OffsetFactory.offset(leftInner, lower)));
               points.add(new OffsetBox(OffsetFactory.offset(left, lower)));
               float lowerInner = lower - cornerLength;
               points.add(new OffsetBox(OffsetFactory.offset(left, lowerInner)));
               // The right side mirrors the left: the outer end moves half a stroke further right,
               // and the inner end moves left by the corner length.
               float right = start + contentWidth + gap;
               float rightOuter = right + halfStroke;
               points.add(new OffsetBox(OffsetFactory.offset(rightOuter, upper)));
               float rightInner = right - cornerLength;
               points.add(new OffsetBox(OffsetFactory.offset(rightInner, upper)));
               points.add(new OffsetBox(OffsetFactory.offset(right, upper)));
               points.add(new OffsetBox(OffsetFactory.offset(right, upperInner)));
               points.add(new OffsetBox(OffsetFactory.offset(rightOuter, lower)));
               points.add(new OffsetBox(OffsetFactory.offset(rightInner, lower)));
               points.add(new OffsetBox(OffsetFactory.offset(right, lower)));
               points.add(new OffsetBox(OffsetFactory.offset(right, lowerInner)));
               // The sixteen offsets make eight consecutive pairs, one horizontal and one vertical
               // per corner, drawn with the computed stroke width.
               CanvasScope.drawPointsDefault(scope, points, 1, ColorValues.CORNER_COLOR, strokeWidth, 0, 496);
               return Unit.INSTANCE;
            }
            case 25: {
               List cells = (List)input;
               // Every emission is logged, including null ones.
               LogInstrumentation.d(YLShopFragment.TAG, "[observe][cells] cells=" + cells);
               // A null cell list leaves the map as it is.
               if (cells != null) {
                  YLShopFragment fragment = (YLShopFragment)this.target;
                  YLShopMapFragment mapFragment = fragment.mapFragment;
                  YLShopViewModel viewModel = (YLShopViewModel)this.arg;
                  mapFragment.setCells(cells, viewModel.getSignature());
                  // The search toggle follows the view model's search icon visibility on every
                  // non-null update.
                  fragment.mapFragment.enableShopSearch(viewModel.isSearchIconVisible());
               }

               return Unit.INSTANCE;
            }
            case 26: {
               Uri uri = (Uri)input;
               Intrinsics.checkNotNullParameter(uri, "uri");
               // Opens the URI in write mode; a null stream makes the call do nothing.
               OutputStream stream = ((ActivityHost)this.target).getContentResolver().openOutputStream(uri, "w");
               if (stream != null) {
                  Bitmap bitmap = (Bitmap)this.arg;
                  try {
                     // Writes the bitmap as JPEG at quality 100.
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                  } catch (Throwable error) {
                     try {
                        throw error;
                     } finally {
                        // On failure the stream is closed with the error passed along, and the
                        // error is rethrown.
                        CloseableHelper.closeFinally(stream, error);
                     }
                  }

                  // On success the stream is closed with no pending error.
                  CloseableHelper.closeFinally(stream, null);
               }

               return Unit.INSTANCE;
            }
            case 27: {
               // Placement runs inside the layout receiver, which is only null-checked.
               Intrinsics.checkNotNullParameter((PlacementArea)input, "$this$layout");
               ConstraintMeasurer measurer = (ConstraintMeasurer)this.target;
               List measurables = (List)this.arg;
               Intrinsics.checkNotNullParameter(measurables, "measurables");
               LinkedHashMap frames = measurer.frames;
               // Frames are built only while the map is empty, so this happens once per measurer
               // until the map is cleared.
               if (frames.isEmpty()) {
                  for (ConstraintWidget widget : (ArrayList<ConstraintWidget>)measurer.root.children) {
                     Object companion = widget.companion;
                     // Only widgets whose companion is a MeasurableItem get a frame; other
                     // children are skipped.
                     if (!(companion instanceof MeasurableItem)) {
                        continue;
                     }

                     WidgetFrame frame = widget.frame;
                     ConstraintWidget frameWidget = frame.widget;
                     if (frameWidget != null) {
                        // The frame takes its widget's current position before copying the rest of
                        // that widget's frame.
                        frame.left = frameWidget.getX();
                        frame.top = frameWidget.getY();
                        frameWidget.getX();
                        frameWidget.getY();
                        frame.update(frameWidget.frame);
                     }

                     // A copy is stored keyed by the companion, so later changes to the widget's
                     // own frame do not alter the stored one.
                     frames.put(companion, new WidgetFrame(frame));
                  }
               }

               int lastIndex = measurables.size() - 1;
               if (lastIndex >= 0) {
                  int index = 0;

                  // Walks the measurables in order and stops at the first one with no frame; for
                  // [m0, m1, m2] with no frame for m1, only m0 is placed.
                  while (true) {
                     int nextIndex = index + 1;
                     MeasurableItem measurable = (MeasurableItem)measurables.get(index);
                     WidgetFrame frame = (WidgetFrame)frames.get(measurable);
                     if (frame == null) {
                        break;
                     }

                     float layerValue = Float.NaN;
                     boolean unset = Float.isNaN(Float.NaN);
                     LinkedHashMap placeables = measurer.placeables;
                     if (unset
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)
                        && Float.isNaN(Float.NaN)) {
                        // Each item is placed at its frame's left and top, packed into one value,
                        // with 0 as the last argument; a measurable with no placeable is skipped.
                        WidgetFrame leftFrame = (WidgetFrame)frames.get(measurable);
                        Intrinsics.checkNotNull(leftFrame);
                        int left = leftFrame.left;
                        WidgetFrame topFrame = (WidgetFrame)frames.get(measurable);
                        Intrinsics.checkNotNull(topFrame);
                        int top = topFrame.top;
                        PlaceableSlot placeable = (PlaceableSlot)placeables.get(measurable);
                        if (placeable != null) {
                           PlacementArea.placeAt(placeable, ConstraintIndex.pack(left, top), 0.0F);
                        }
                     } else {
                        ConstraintLambda layerBlock = new ConstraintLambda(frame);
                        WidgetFrame leftFrame = (WidgetFrame)frames.get(measurable);
                        Intrinsics.checkNotNull(leftFrame);
                        int left = leftFrame.left;
                        WidgetFrame topFrame = (WidgetFrame)frames.get(measurable);
                        Intrinsics.checkNotNull(topFrame);
                        int top = topFrame.top;
                        if (Float.isNaN(Float.NaN)) {
                           layerValue = 0.0F;
                        }

                        PlaceableSlot placeable = (PlaceableSlot)placeables.get(measurable);
                        if (placeable != null) {
                           PlacementArea.placeWithLayer(placeable, left, top, layerValue, layerBlock);
                        }
                     }

                     // The loop ends after the last index, so an empty list places nothing.
                     if (nextIndex > lastIndex) {
                        break;
                     }

                     index = nextIndex;
                  }
               }

               return Unit.INSTANCE;
            }
            case 28: {
               ConstraintScope scope = (ConstraintScope)input;
               Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
               // The new element sits between two referenced elements: horizontally aligned with
               // the first and vertically filling the gap below it.
               ConstraintReference[] references = (ConstraintReference[])this.target;
               VerticalAnchor firstStart = references[0].start;
               HorizontalConstraintHelper.link(scope.start, firstStart, 0.0F, 6);
               VerticalAnchor firstEnd = references[0].end;
               HorizontalConstraintHelper.link(scope.end, firstEnd, 0.0F, 6);
               HorizontalAnchor firstBottom = references[0].bottom;
               VerticalConstraintHelper.link(scope.top, firstBottom, 0.0F, 6);
               // The bottom edge links to the reference at the arg list's last index; for a list
               // of size 3 that is references[2].top, so the array must be at least that long.
               HorizontalAnchor lastTop = references[((List)this.arg).size() - 1].top;
               VerticalConstraintHelper.link(scope.bottom, lastTop, 0.0F, 6);
               ConstraintLambda fill = ConstraintLambda.FILL;
               // FILL in both dimensions stretches the element across the span between its links.
               scope.setHeight(new n0_2(fill));
               scope.setWidth(new n0_2(fill));
               return Unit.INSTANCE;
            }
            default: {
               Throwable cause = (Throwable)input;
               FutureCompleter completer = (FutureCompleter)this.target;
               // A non-null cause finishes the completer as cancelled or failed; null means the
               // job ended, and its state gives the value.
               if (cause != null) {
                  if (cause instanceof CancellationException) {
                     completer.cancelled = true;
                     SafeFuture future = completer.future;
                     // Cancels the underlying future with interruption allowed; only if that
                     // cancel succeeds are the key, future and cancellation target cleared.
                     if (future != null && future.delegate.cancel(true)) {
                        completer.key = null;
                        completer.future = null;
                        completer.cancellationTarget = null;
                     }
                  } else {
                     // Any non-cancellation cause completes the completer exceptionally.
                     completer.setException(cause);
                  }
               } else {
                  Object state = ((StatefulJob)this.arg).getState();
                  // An incomplete state means completion was reported too early, and that is
                  // raised as an IllegalStateException.
                  if (state instanceof IncompleteState) {
                     throw new IllegalStateException("This job has not completed yet");
                  }

                  if (state instanceof FailedState) {
                     // A failed job rethrows its own cause, which may be a checked exception; the
                     // outer catch passes it on unchanged.
                     throw ((FailedState)state).cause;
                  }

                  // The stored state is unboxed to the job's result value before the completer is
                  // set.
                  completer.set(JobStates.unbox(state));
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable as is, so checked exceptions leave invoke even though
         // it declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      // The unchecked cast to E is erased at runtime, so the original throwable is thrown and the
      // method never returns normally.
      throw (E)thrown;
   }
}
