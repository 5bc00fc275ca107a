/*
 * Adapts one of ten lambda types to a lifecycle Observer: onChanged forwards each value to the
 * wrapped lambda's invoke, while equals, hashCode and getFunctionDelegate expose that same lambda
 * as the observer's identity. The integer variant fixed at construction picks the concrete type
 * used in every method, with 0 through 8 naming distinct types and any other value treated as
 * IntroductionViewObserver. Variant and target must agree, because each method casts target to the
 * type its variant names.
 */
package app.ui.compose2;

import app.ebook.reader.ReaderCallbackAdapter;

import scroll.ItemActionFunction;

import androidx.lifecycle.Observer;

import app.lambda.SwitchLambda;

import app.dispatch3.SwitchingLambda;

import form2.list.ListErrorMessageUpdater;
import handler.ValueChangeHandler;
import li.yapp.sdk.features.valvilia.presentation.view.FavoriteChangeHandler;
import li.yapp.sdk.features.introduction.presentation.view.IntroductionViewObserver;
import li.yapp.sdk.features.notification.presentation.view.NotificationViewObserver;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    /**
     * Must match the runtime type of target; a mismatch surfaces as a ClassCastException on the
     * first call to an overridden method, not in the constructor.
     */
    public final int variant;
    /**
     * The wrapped lambda, e.g. a NotificationStateObserver for variant 0; it is the only state
     * besides variant, and no method changes either.
     */
    public final Lambda target;
    /**
     * Stores the pair as given; the constructor checks neither the type of function nor the range
     * of i.
     */
    public ObserverDelegate(Lambda function, int i) {

        this.variant = i;
        this.target = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return (NotificationStateObserver) this.target;
            case 1:
                return (NotificationViewObserver) this.target;
            case 2:
                return (FavoriteChangeHandler) this.target;
            case 3:
                return (ValueChangeHandler) this.target;
            case 4:
                return (ItemActionFunction) this.target;
            case 5:
                return (ListErrorMessageUpdater) this.target;
            case 6:
                return (ReaderCallbackAdapter) this.target;
            case 7:
                return (SwitchingLambda) this.target;
            case 8:
                return (SwitchLambda) this.target;
            default:
                return (IntroductionViewObserver) this.target;
        }
    }
    @Override
    public final boolean equals(Object other) {
        switch (this.variant) {
            // Covers variant 9 and any other value outside 0 to 8, matching getFunctionDelegate,
            // hashCode and onChanged.
            default: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                // instanceof is false for null, so a null argument never reaches
                // getFunctionDelegate.
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
                    // The comparison runs as target.equals(delegate), so the result follows the
                    // lambda's equality, not this wrapper's variant.
                    result = ((IntroductionViewObserver) this.target).equals(functionDelegate);
                }
                return result;
            }
            case 8: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate2 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((SwitchLambda) this.target).equals(functionDelegate2);
                }
                return result;
            }
            case 7: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate3 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((SwitchingLambda) this.target).equals(functionDelegate3);
                }
                return result;
            }
            case 6: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate4 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((ReaderCallbackAdapter) this.target).equals(functionDelegate4);
                }
                return result;
            }
            case 5: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate5 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((ListErrorMessageUpdater) this.target).equals(functionDelegate5);
                }
                return result;
            }
            case 4: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate6 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((ItemActionFunction) this.target).equals(functionDelegate6);
                }
                return result;
            }
            case 3: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate7 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((ValueChangeHandler) this.target).equals(functionDelegate7);
                }
                return result;
            }
            case 2: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate8 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((FavoriteChangeHandler) this.target).equals(functionDelegate8);
                }
                return result;
            }
            case 1: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate9 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((NotificationViewObserver) this.target).equals(functionDelegate9);
                }
                return result;
            }
            // Same test as every other branch; only the cast differs, here
            // NotificationStateObserver.
            case 0: {
                boolean isObserver = other instanceof Observer;
                boolean result = false;
                if (isObserver && other instanceof FunctionAdapter) {
                    final Function functionDelegate10 = ((FunctionAdapter) other).getFunctionDelegate();
                    result = ((NotificationStateObserver) this.target).equals(functionDelegate10);
                }
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Picks the cast by variant exactly as equals and onChanged do, so hash and equality stay
        // keyed to the same target.
        switch (this.variant) {
            case 0:
                return ((NotificationStateObserver) this.target).hashCode();
            case 1:
                return ((NotificationViewObserver) this.target).hashCode();
            case 2:
                return ((FavoriteChangeHandler) this.target).hashCode();
            case 3:
                return ((ValueChangeHandler) this.target).hashCode();
            case 4:
                return ((ItemActionFunction) this.target).hashCode();
            case 5:
                return ((ListErrorMessageUpdater) this.target).hashCode();
            case 6:
                return ((ReaderCallbackAdapter) this.target).hashCode();
            case 7:
                return ((SwitchingLambda) this.target).hashCode();
            case 8:
                return ((SwitchLambda) this.target).hashCode();
            default:
                return ((IntroductionViewObserver) this.target).hashCode();


        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            // For variant 0 a null value passes through and NotificationStateObserver ignores it,
            // returning Unit.
            case 0:
                ((NotificationStateObserver) this.target).invoke(obj);
                return;
            case 1:
                ((NotificationViewObserver) this.target).invoke(obj);
                return;
            case 2:
                ((FavoriteChangeHandler) this.target).invoke(obj);
                return;
            case 3:
                ((ValueChangeHandler) this.target).invoke(obj);
                return;
            case 4:
                ((ItemActionFunction) this.target).invoke(obj);
                return;
            case 5:
                ((ListErrorMessageUpdater) this.target).invoke(obj);
                return;
            case 6:
                ((ReaderCallbackAdapter) this.target).invoke(obj);
                return;
            case 7:
                ((SwitchingLambda) this.target).invoke(obj);
                return;
            case 8:
                ((SwitchLambda) this.target).invoke(obj);
                return;
            // Any variant outside 0 to 8 lands here and needs an IntroductionViewObserver target.
            default:
                ((IntroductionViewObserver) this.target).invoke(obj);
                return;


        }
    }
}
