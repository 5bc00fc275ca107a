/*
 * Holds up to five arguments plus a Modifier and a flag word, and on invoke(composer, changed)
 * forwards them to one of 28 composable targets chosen by switchCase. The three constructors fill
 * the same fields. The first fixes switchCase at 26 and stores the vertical-item layout inputs.
 * The second fixes it at 27 and stores four k_2 values for j.b. The third takes the case number
 * from its caller for the ComposableBuilder subclasses in cases 0 to 25. Every branch casts the
 * Object fields back to the types its target expects, so a mismatched constructor and switchCase
 * only fails with ClassCastException when invoke runs, not at construction.
 */
package atom.view.bridge;

import ha.m_2;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState;

import o1.j;

import ua.k_2;

import va.n_2;

import androidx.compose.ui.Modifier;

/**
 * switchCase に応じて各 ComposableBuilder の Content などを呼び出す Composable ラムダ。
 */

public final class ComposeContentInvoker extends n_2 implements ua.n_2 {

    /**
     * Branch selector read by invoke. Values 0 to 25 each name one builder class, 26 names the
     * vertical item contents, and any other value falls to the default j.b call. Because it is
     * final, an instance always calls the same target.
     */
    public final int switchCase;
    /**
     * Typed Object so that one class can carry a ComposableBuilder, a VerticalItemImagePosition or
     * a k_2, depending on which constructor ran. Each branch casts it back.
     */
    public final Object owner;
    /**
     * Holds the ViewBlueprint in cases 0 to 25, the DisclosureIndicatorAppearance in case 26, and
     * the second k_2 in case 27.
     */
    public final Object blueprint;
    /**
     * The only argument field stored with its real type. Every branch passes it through unchanged.
     */
    public final Modifier modifier;
    /**
     * Holds the AtomInterface in the builder cases, the first ua.n_2 content in case 26, and the
     * third k_2 in case 27.
     */
    public final Object firstArg;
    /**
     * Holds the AtomScreenState in the builder cases, the second ua.n_2 content in case 26, and
     * the fourth k_2 in case 27.
     */
    public final Object secondArg;
    /**
     * Flag word captured at construction. Every branch ORs it with 1 before passing it through
     * q_2.U, so a stored 4 reaches q_2.U as 5 and a stored 0 as 1.
     */
    public final int changedFlags;

    /**
     * Builds the case-26 invoker. The image position goes into owner, the indicator appearance
     * into blueprint, and the two ua.n_2 contents into the argument slots, matching the order in
     * which the case-26 branch reads them.
     */
    public ComposeContentInvoker(
            Modifier modifier,
            VerticalItemImagePosition verticalItemImagePosition,
            DisclosureIndicatorAppearance disclosureIndicatorAppearance,
            ua.n_2 contentWithIndicator,
            ua.n_2 contentWithoutIndicator,
            int changedFlags) {
        // Passes 2 to the n_2 constructor, which matches the two parameters of invoke.
        super(2);
        this.switchCase = 26;
        this.modifier = modifier;
        this.owner = verticalItemImagePosition;
        this.blueprint = disclosureIndicatorAppearance;
        this.firstArg = contentWithIndicator;
        this.secondArg = contentWithoutIndicator;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the case-27 invoker, which the default branch handles. The four k_2 values keep their
     * constructor order when they reach j.b, with the modifier placed second.
     */
    public ComposeContentInvoker(
            k_2 pageContent,
            Modifier modifier,
            k_2 onScroll,
            k_2 onSwipe,
            k_2 onRefresh,
            int changedFlags) {
        super(2);
        this.switchCase = 27;
        this.owner = pageContent;
        this.modifier = modifier;
        this.blueprint = onScroll;
        this.firstArg = onSwipe;
        this.secondArg = onRefresh;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for ComposableBuilder subclasses. The caller must pass the switchCase that
     * matches owner's concrete class, for example 6 for a TitleBlockViewBuilder, because invoke
     * picks the cast from the number alone.
     */
    public ComposeContentInvoker(
            ComposableBuilder owner,
            ViewBlueprint blueprint,
            Modifier modifier,
            AtomInterface atomInterface,
            AtomScreenState atomScreenState,
            int changedFlags,
            int switchCase) {
        super(2);
        this.switchCase = switchCase;
        this.owner = owner;
        this.blueprint = blueprint;
        this.modifier = modifier;
        this.firstArg = atomInterface;
        this.secondArg = atomScreenState;
        this.changedFlags = changedFlags;
    }

    /**
     * The composer arrives as Object and is cast to Composer. The changed value is cast to Number
     * and its intValue is read, but the result is discarded, so the flags that reach each target
     * come only from changedFlags. Every branch returns m_2.a.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switchCase) {
            // Cases 0 to 25 share one shape: cast owner to the builder class named in the case,
            // then call Content with blueprint, modifier, the two arguments, the composer and the
            // adjusted flags. Cases 0 and 1 hold the error and progress builders.
            case 0 : {
                ((Number)changed).intValue();
                ((ErrorViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 1 : {
                ((Number)changed).intValue();
                ((ProgressViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Cases 2 to 8 hold the block builders, numbered in alphabetical order of class name
            // from ButtonBlock to VideoPlayerBlock.
            case 2 : {
                ((Number)changed).intValue();
                ((ButtonBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 3 : {
                ((Number)changed).intValue();
                ((CarouselBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 4 : {
                ((Number)changed).intValue();
                ((HorizontalScrollBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 5 : {
                ((Number)changed).intValue();
                ((PointCardBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 6 : {
                ((Number)changed).intValue();
                ((TitleBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 7 : {
                ((Number)changed).intValue();
                ((TitleButtonBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 8 : {
                ((Number)changed).intValue();
                ((VideoPlayerBlockViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Cases 9 to 23 hold the item builders, also in alphabetical class order, so
            // EmptyItemViewBuilder sits at 12, between CardItemC and HorizontalItemA.
            case 9 : {
                ((Number)changed).intValue();
                ((CardItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 10 : {
                ((Number)changed).intValue();
                ((CardItemBComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 11 : {
                ((Number)changed).intValue();
                ((CardItemCComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Each number is tied to the class cast in its branch. Renumbering a case changes
            // which class a stored owner must be for that number.
            case 12 : {
                ((Number)changed).intValue();
                ((EmptyItemViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 13 : {
                ((Number)changed).intValue();
                ((HorizontalItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 14 : {
                ((Number)changed).intValue();
                ((HorizontalItemBComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 15 : {
                ((Number)changed).intValue();
                ((HorizontalItemCComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 16 : {
                ((Number)changed).intValue();
                ((ImageItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 17 : {
                ((Number)changed).intValue();
                ((TextItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Cases 18 to 22 are VerticalItem A to E in letter order. For example, a
            // VerticalItemCComposeViewBuilder owner needs switchCase 20.
            case 18 : {
                ((Number)changed).intValue();
                ((VerticalItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 19 : {
                ((Number)changed).intValue();
                ((VerticalItemBComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 20 : {
                ((Number)changed).intValue();
                ((VerticalItemCComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 21 : {
                ((Number)changed).intValue();
                ((VerticalItemDComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 22 : {
                ((Number)changed).intValue();
                ((VerticalItemEComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 23 : {
                ((Number)changed).intValue();
                ((VideoItemAComposeViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Cases 24 and 25 hold the page builder and the space builder, the last numbers the
            // third constructor can use with a matching owner.
            case 24 : {
                ((Number)changed).intValue();
                ((BasicPageViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            case 25 : {
                ((Number)changed).intValue();
                ((MainSpaceViewBuilder)this.owner).Content((ViewBlueprint)this.blueprint, this.modifier, (AtomInterface)this.firstArg, (AtomScreenState)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Only the first constructor sets 26. Here the modifier is passed first, ahead of the
            // values from owner and blueprint, unlike the builder cases where blueprint leads.
            case 26: {
                ((Number)changed).intValue();
                // The two ua.n_2 contents are handed over as values and are not invoked in this
                // branch.
                VerticalItemContentLayoutKt._access$Contents(this.modifier, (VerticalItemImagePosition)this.owner, (DisclosureIndicatorAppearance)this.blueprint, (ua.n_2)this.firstArg, (ua.n_2)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
            // Reached by 27 from the second constructor, and also by any number outside 0 to 26
            // given to the third. In that second situation the k_2 casts throw unless the stored
            // values really are k_2.
            default : {
                ((Number)changed).intValue();
                // Passes owner first and the modifier second, followed by the remaining three k_2
                // values in the order the second constructor received them.
                j.b((k_2)this.owner, this.modifier, (k_2)this.blueprint, (k_2)this.firstArg, (k_2)this.secondArg, (Composer)composer, q_2.U(this.changedFlags | 1));
                return m_2.a;
            }
        }
    }
}
