/*
 * Routes Kawa procedure calls on PaymentPage's ModuleMethod fields to the matching PaymentPage
 * methods. For each call, the matchN method for that argument count checks the arguments for the
 * method's selector and stores them and the procedure in the CallContext. The applyN method with
 * the same count then runs the method. Selectors are the numbers given to each ModuleMethod in the
 * PaymentPage constructor, and any selector not listed falls through to ModuleBody.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/* Simple frame that delegates the apply methods to the form */
public class PaymentPageFrame extends ModuleBody {
    /**
     * Form that receives the instance-method calls; the PaymentPage constructor sets it right
     * after creating the frame. Selectors that reach static methods do not use it.
     */
    PaymentPage form;

    /**
     * Zero-argument calls: the null-value procedure, $define, the form-property and component init
     * procedures, and the form and banner handlers. These are the selectors that match0 accepts,
     * and calls to void methods return Values.empty.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18: {
                     return PaymentPage.nullValue();
            }
            case 19: {
                     this.form.$define();
                     return Values.empty;
            }
            case 20: {
                return PaymentPage.setFormProperties();
            }
            case 21: {
                return this.form.PaymentPage$Initialize();
            }
           case 22: {
                return this.form.PaymentPage$BackPressed();
            }
            case 23: {
                return PaymentPage.initHorizontalArrangement1();
            }
           case 24: {
                return PaymentPage.initHorizontalArrangement1Deferred();
            }
            case 25: {
                return PaymentPage.initAdMobBanner1();
            }
           case 26: {
                return PaymentPage.initAdMobBanner1Deferred();
            }
            case 27: {
                return this.form.AdMob_Banner1$AdLoaded();
            }
           case 28: {
                return PaymentPage.initHorizontalArrangement2();
            }
            case 29: {
                return PaymentPage.initHorizontalArrangement2Deferred();
            }
           case 30: {
                return PaymentPage.initLabel1();
            }
            case 31: {
                return PaymentPage.initLabel1Deferred();
            }
           case 32: {
                return PaymentPage.initLabel2();
            }
            case 33: {
                return PaymentPage.initLabel2Deferred();
            }
       case 34: {
                return PaymentPage.initWebViewer1();
            }
            case 35: {
                return PaymentPage.initWebViewer1Deferred();
            }

            default:
                return super.apply0(method);
        }
    }

    /**
     * One-argument calls. The casts for selectors 2, 5 and 7 rely on match1 having checked the
     * type, while selectors 36 and 37 pass the event argument on untouched.
     */
    @Override
    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        switch (method.selector) {
            case 1: {
                return this.form.getSimpleName(value1);
            }
            case 3: {
                this.form.androidLogForm(value1);
                return Values.empty;
            }
             case 2: {
                this.form.onCreate((Bundle) value1);
                return Values.empty;
            }
            case 5: {
                return this.form.lookupInFormEnvironment((Symbol) value1);
            }
            case 7: {
                // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE, the values that
                // Scheme tests compare against.
                return this.form.isBoundInFormEnvironment((Symbol) value1) ? Boolean.TRUE : Boolean.FALSE;
            }
             case 12: {
                this.form.addToFormDoAfterCreation(value1);
                return Values.empty;
            }
            case 13: {
                this.form.sendError(value1);
                return Values.empty;
            }
            case 14: {
                this.form.processException(value1);
                return Values.empty;
            }
            case 36: {
                return this.form.ExtendedWebViewer1$OnProgressChanged(value1);
            }
            case 37: {
                return this.form.ExtendedWebViewer1$OnLoadingFinished(value1);
            }

            default:
                return super.apply1(method, value1);
        }
    }

    /**
     * Two-argument calls. Selector 5 appears here with an explicit default and in apply1 without
     * one, matching the two overloads of lookupInFormEnvironment.
     */
    @Override
    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        switch (method.selector) {
            case 4: {
                this.form.addToFormEnvironment((Symbol) value1, value2);
                return Values.empty;
            }
            case 5: {
                return this.form.lookupInFormEnvironment((Symbol) value1, value2);
            }
            case 8: {
                this.form.addToGlobalVarEnvironment((Symbol) value1, value2);
                return Values.empty;
            }
            case 9: {
                this.form.addToEvents(value1, value2);
                return Values.empty;
            }
            case 11: {
                this.form.addToGlobalVars(value1, value2);
                return Values.empty;
            }
            case 17: {
                return this.form.lookupHandler(value1, value2);
            }

            default:
                return super.apply2(method, value1, value2);
        }
    }

    /**
     * Four-argument calls: queueing a component and the two event dispatch entry points. For
     * selector 16, any third argument other than Boolean.FALSE counts as true for
     * notAlreadyHandled.
     */
    @Override
    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (method.selector) {
            case 10: {
                this.form.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            }
            case 15: {
                     return this.form.dispatchEvent((Component) value1, (String) value2, (String) value3, (Object[]) value4)?
                          Boolean.TRUE :
                          Boolean.FALSE;
            }
            case 16: {
                        this.form.dispatchGenericEvent((Component) value1, (String) value2, value3 != Boolean.FALSE, (Object[]) value4);
                return Values.empty;
            }
            default:
                return super.apply4(method, value1, value2, value3, value4);
        }
    }

    /**
     * Accepts every selector that apply0 handles and records the procedure; pc is set to the
     * argument count, as in the other match methods, and other selectors are left to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:

                context.proc = method;
                context.pc = 0;
                return 0;
            default:
                return super.match0(method, context);
        }
    }

    /**
     * Stores the single argument for a later apply1. Selector 2 requires a Bundle and selectors 5
     * and 7 a Symbol; on a mismatch a negative code is returned before anything is stored in
     * context.
     */
    @Override
    public int match1(ModuleMethod method, Object value1, CallContext context) {
        switch (method.selector) {
            case 1: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 3: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 2: {
                if (!(value1 instanceof Bundle)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 5: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 7: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 12: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 13: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 14: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            
            case 36: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }
            case 37: {
                context.value1 = value1;
                context.proc = method;
                context.pc = 1;
                return 0;
            }

            default:
                return super.match1(method, value1, context);
        }
    }

    /**
     * Selectors 4, 5 and 8 require a Symbol first argument, which the casts in apply2 depend on;
     * selectors 9, 11 and 17 accept any values.
     */
    @Override
    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
        switch (method.selector) {
            case 4: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            case 5: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            case 8: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            case 9: {
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            case 11: {
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            case 17: {
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            }
            default:
                return super.match2(method, value1, value2, context);
        }
    }

    /**
     * Checks the arguments in order and returns a different negative code for each failing
     * position, so selector 15 stops at the first argument that is not a Component, String, String
     * and Object array in turn. Arguments checked before a failure are already stored in context.
     * Selector 16 skips the third argument because apply4 turns it into a boolean.
     */
    @Override
    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (method.selector) {
            case 10: {
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            }
            case 15: {
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            }
            case 16: {
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            }
            default:
                return super.match4(method, value1, value2, value3, value4, context);
        }
    }
}
