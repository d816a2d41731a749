/*
 * Builds one app screen that shows a web page in a web viewer, with a progress bar made of two
 * labels and an ad banner above it. The runtime calls $define, which first runs run(). run()
 * queues form properties, handler bindings, event registrations, and component descriptions with
 * their init procedures in the list fields. $define then creates each component in its container,
 * runs the init procedures and calls each component's Initialize. Events come back through
 * dispatchEvent or dispatchGenericEvent, which find handler procedures by symbol in the form
 * environment and apply them. When the runtime's REPL flag is set, run() applies properties and
 * adds components through the runtime at once instead of queueing them.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import android.os.Bundle;
import android.util.Log;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Acts both as the screen's Form and as the Runnable whose run() fills the creation queues. The
 * static PaymentPage field, the list fields and the two Environment fields are the state shared
 * between run(), $define and the event handlers.
 */
public class PaymentPage extends Form
    implements Runnable
{
  /**
   * Set to null near the start of run() and to this instance by $define once run() returns, so
   * anything reading it while run() executes sees null.
   */
  public static PaymentPage PaymentPage;
  /**
   * Zero-argument procedures for the form-property and per-component init code. The constructor
   * assigns them with selectors that PaymentPageFrame maps back to the static methods below, so
   * they are null until a PaymentPage has been constructed.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod initLabel1DeferredProc = null;
  static ModuleMethod initLabel2Proc = null;
  static ModuleMethod initLabel2DeferredProc = null;
  static ModuleMethod initWebViewer1Proc = null;
  static ModuleMethod initWebViewer1DeferredProc = null;
  static ModuleMethod setFormPropertiesProc = null;
  static ModuleMethod initHorizontalArrangement1Proc = null;
  static ModuleMethod initHorizontalArrangement1DeferredProc = null;
  static ModuleMethod initAdMobBanner1Proc = null;
  static ModuleMethod initAdMobBanner1DeferredProc = null;
  static ModuleMethod initHorizontalArrangement2Proc = null;
  static ModuleMethod initHorizontalArrangement2DeferredProc = null;
  static ModuleMethod initLabel1Proc = null;
  /**
   * Symbols for property, component and handler names, made once by the static initializer and
   * used as keys into the form environment and as arguments to the runtime setters and calls.
   */
  static final SimpleSymbol SYM_any;
  static final SimpleSymbol SYM_lookupHandler;
  static final SimpleSymbol SYM_dispatchGenericEvent;
  static final SimpleSymbol SYM_dispatchEvent;
  static final SimpleSymbol SYM_sendError;
  static final SimpleSymbol SYM_addToFormDoAfterCreation;
  static final SimpleSymbol SYM_addToGlobalVars;
  static final SimpleSymbol SYM_addToComponents;
  static final SimpleSymbol SYM_addToEvents;
  static final SimpleSymbol SYM_addToGlobalVarEnvironment;
  static final SimpleSymbol SYM_isBoundInFormEnvironment;
  static final SimpleSymbol SYM_lookupInFormEnvironment;
  static final SimpleSymbol SYM_addToFormEnvironment;
  static final SimpleSymbol SYM_androidLogForm;
  static final SimpleSymbol SYM_getSimpleName;
  static final FString NOTIFIER_CLASS;
  static final FString NOTIFIER_CLASS_REPL;
  static final SimpleSymbol SYM_OnLoadingFinished;
  static final SimpleSymbol SYM_ExtendedWebViewer1_OnLoadingFinished;
  static final SimpleSymbol SYM_DismissProgressDialog;
  static final SimpleSymbol SYM_OnProgressChanged;
  static final SimpleSymbol SYM_ExtendedWebViewer1_OnProgressChanged;
  static final SimpleSymbol SYM_WidthPercent;
  /**
   * Source-position lists passed to runtime calls together with a primitive or method call; each
   * holds one SYM_any or SYM_text entry per argument of that call, for example two for the
   * two-string ShowProgressDialog call.
   */
  static final PairWithPosition LOC_progressEqualsCheck;
  static final IntNum NUM_PROGRESS_COMPLETE;
  static final SimpleSymbol SYM_progress;
  static final FString EXTENDED_WEB_VIEWER_CLASS;
  static final FString EXTENDED_WEB_VIEWER_CLASS_REPL;
  static final FString WEB_VIEWER_CLASS;
  static final SimpleSymbol SYM_FollowLinks;
  static final FString WEB_VIEWER_CLASS_REPL;
  static final FString LABEL2_CLASS;
  static final IntNum NUM_LABEL2_HEIGHT;
  static final IntNum NUM_LABEL2_FONT_SIZE;
  static final SimpleSymbol SYM_FontSize;
  static final IntNum NUM_LABEL2_BACKGROUND;
  static final SimpleSymbol SYM_BackgroundColor;
  static final SimpleSymbol SYM_Label2;
  static final FString LABEL2_CLASS_REPL;
  static final FString LABEL1_CLASS;
  static final SimpleSymbol SYM_Text;
  static final SimpleSymbol SYM_FontBold;
  static final SimpleSymbol SYM_Label1;
  static final FString LABEL1_CLASS_REPL;
  static final FString ARRANGEMENT2_CLASS;
  static final IntNum NUM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_AlignHorizontal;
  static final SimpleSymbol SYM_Horizontal_Arrangement2;
  static final FString ARRANGEMENT2_CLASS_REPL;
  static final SimpleSymbol SYM_AdLoaded;
  static final SimpleSymbol SYM_AdMob_Banner1_AdLoaded;
  static final SimpleSymbol SYM_Visible;
  static final FString AD_BANNER_CLASS;
  static final SimpleSymbol SYM_TestMode;
  static final SimpleSymbol SYM_AdUnitID;
  static final FString AD_BANNER_CLASS_REPL;
  static final FString ARRANGEMENT1_CLASS;
  static final IntNum NUM_FILL_PARENT;
  static final SimpleSymbol SYM_Width;
  static final IntNum NUM_ARRANGEMENT1_HEIGHT;
  static final SimpleSymbol SYM_Height;
  static final SimpleSymbol SYM_Horizontal_Arrangement1;
  static final FString ARRANGEMENT1_CLASS_REPL;
  static final SimpleSymbol SYM_BackPressed;
  static final SimpleSymbol SYM_PaymentPage_BackPressed;
  static final SimpleSymbol SYM_text;
  static final PairWithPosition LOC_backPressedGoToUrl;
  static final PairWithPosition LOC_backPressedOpenScreen;
  static final PairWithPosition LOC_backPressedEqualsCheck;
  static final SimpleSymbol SYM_CurrentUrl;
  static final SimpleSymbol SYM_Initialize;
  static final SimpleSymbol SYM_PaymentPage_Initialize;
  static final SimpleSymbol SYM_LoadAd;
  static final SimpleSymbol SYM_AdMob_Banner1;
  static final PairWithPosition LOC_initShowProgress;
  static final SimpleSymbol SYM_ShowProgressDialog;
  static final SimpleSymbol SYM_Notifier1;
  static final SimpleSymbol SYM_component;
  static final SimpleSymbol SYM_WebViewer;
  static final SimpleSymbol SYM_ExtendedWebViewer1;
  static final PairWithPosition LOC_initGoToUrl;
  static final SimpleSymbol SYM_HomeUrl;
  static final SimpleSymbol SYM_GoToUrl;
  static final SimpleSymbol SYM_Web_Viewer1;
  static final SimpleSymbol SYM_TitleVisible;
  static final SimpleSymbol SYM_Title;
  static final SimpleSymbol SYM_KeepScreenOn;
  static final SimpleSymbol SYM_AppName;
  static final SimpleSymbol SYM_boolean;
  static final SimpleSymbol SYM_ActionBar;
  static final SimpleSymbol SYM_number;
  static final IntNum NUM_ACCENT_COLOR;
  static final SimpleSymbol SYM_AccentColor;
  static final SimpleSymbol SYM_nullValue;
  static final SimpleSymbol SYM_getMessage;
  static final SimpleSymbol SYM_PaymentPage;
  /**
   * Debug flag read by androidLogForm; run() sets it to FALSE, so log lines appear only if
   * something later sets it to another value.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are nulled in run() and filled by $define through SlotSet using the
   * component's name symbol, so each field name must equal its symbol text, for example Label1 for
   * SYM_Label1.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ExtendedWebViewer ExtendedWebViewer1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public Label Label1;
  public Label Label2;
  public Notifier Notifier1;
  public WebViewer Web_Viewer1;
  /**
   * Creation queues filled by the add-to methods; each new entry goes on the front, so every list
   * holds its entries in reverse call order until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form-environment maps symbols to components, handler procedures and the form itself;
   * global-var-environment holds the values built from global-vars-to-create.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Kawa procedure wrappers for the form's methods, built in the constructor with the selectors
   * that PaymentPageFrame switches on; a changed selector must be changed in both the apply and
   * the match methods of the frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod PaymentPage$Initialize;
  public final ModuleMethod PaymentPage$BackPressed;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
  public final ModuleMethod ExtendedWebViewer1$OnLoadingFinished;

  static {
    // Every name is built once here; any Throwable from the block is rethrown unchanged through
    // rethrow, which lets it leave the static initializer without being declared.
    try {
      SYM_any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_lookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_sendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_addToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_addToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_addToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_addToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_addToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_isBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_lookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_addToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_androidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_getSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      SYM_OnLoadingFinished = (SimpleSymbol) new SimpleSymbol("OnLoadingFinished").readResolve();
      SYM_ExtendedWebViewer1_OnLoadingFinished = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnLoadingFinished").readResolve();
      SYM_DismissProgressDialog = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
      SYM_OnProgressChanged = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
      SYM_ExtendedWebViewer1_OnProgressChanged = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
      SYM_WidthPercent = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
      LOC_progressEqualsCheck = PairWithPosition.make(SYM_any,
          PairWithPosition.make(SYM_any, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          368739),
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          368734);
      // Progress value at which ExtendedWebViewer1$OnProgressChanged hides the two labels instead
      // of showing them.
      NUM_PROGRESS_COMPLETE = IntNum.make(100);
      SYM_progress = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
      EXTENDED_WEB_VIEWER_CLASS = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      EXTENDED_WEB_VIEWER_CLASS_REPL = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_FollowLinks = (SimpleSymbol) new SimpleSymbol("FollowLinks").readResolve();
      WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      NUM_LABEL2_HEIGHT = IntNum.make(-1003);
      NUM_LABEL2_FONT_SIZE = IntNum.make(20);
      SYM_FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      // The color is built from a two-word array whose second word stays zero, so IntNum reads the
      // first word as the low bits of a non-negative number rather than as a negative int;
      // NUM_ACCENT_COLOR is built the same way.
      int[] backgroundWords = new int[2];
      backgroundWords[0] = -11751600;
      NUM_LABEL2_BACKGROUND = IntNum.make(backgroundWords);
      SYM_BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      SYM_Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_FontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      NUM_ALIGN_HORIZONTAL = IntNum.make(1);
      SYM_AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_Horizontal_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_AdLoaded = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      SYM_AdMob_Banner1_AdLoaded = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      SYM_Visible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      AD_BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      SYM_TestMode = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      SYM_AdUnitID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      AD_BANNER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      NUM_FILL_PARENT = IntNum.make(-2);
      SYM_Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUM_ARRANGEMENT1_HEIGHT = IntNum.make(-1013);
      SYM_Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_Horizontal_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_BackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_PaymentPage_BackPressed = (SimpleSymbol) new SimpleSymbol("PaymentPage$BackPressed").readResolve();
      SYM_text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      LOC_backPressedGoToUrl = PairWithPosition.make(SYM_text, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          86466);
      LOC_backPressedOpenScreen = PairWithPosition.make(SYM_text, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          86322);
      LOC_backPressedEqualsCheck = PairWithPosition.make(SYM_any,
          PairWithPosition.make(SYM_any, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          86230),
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          86225);
      SYM_CurrentUrl = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      SYM_Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_PaymentPage_Initialize = (SimpleSymbol) new SimpleSymbol("PaymentPage$Initialize").readResolve();
      SYM_LoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SYM_AdMob_Banner1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      LOC_initShowProgress = PairWithPosition.make(SYM_text,
          PairWithPosition.make(SYM_text, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          78146),
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          78140);
      SYM_ShowProgressDialog = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
      SYM_Notifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      SYM_component = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      SYM_WebViewer = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
      SYM_ExtendedWebViewer1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
      LOC_initGoToUrl = PairWithPosition.make(SYM_text, LList.Empty,
          "/tmp/1587061347791_0.041355622087200894-0/youngandroidproject/../src/com/appauthor/Pension_List_All_India_Widow_Old_Age_Disability_NFBS/PaymentPage.yail",
          77933);
      SYM_HomeUrl = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      SYM_GoToUrl = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SYM_Web_Viewer1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      SYM_TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_KeepScreenOn = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
      SYM_AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_ActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      SYM_number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] accentColorWords = new int[2];
      accentColorWords[0] = -11806;
      NUM_ACCENT_COLOR = IntNum.make(accentColorWords);
      SYM_AccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      SYM_nullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_PaymentPage = (SimpleSymbol) new SimpleSymbol("PaymentPage").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills the creation queues for this screen, or in REPL mode performs the same steps at once
   * through the runtime. The call order matters: each container is queued before the components
   * placed in it, because $define creates them in queue order and finds each container by name.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before anything below reads runtime fields; it is run once more
    // after the queues are reset.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments are made: one named after the form symbol for components and
    // handlers, and one named with a -global-vars suffix, for example PaymentPage-global-vars, for
    // global variable values.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_PaymentPage));
    FString base = strings.stringAppend(misc.symbol$To$String(SYM_PaymentPage), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(base == null ? null : base.toString());
    // Resets the shared instance state and empties every queue, so a second run() starts from
    // empty lists instead of adding to earlier entries.
    PaymentPage = null;
    form$Mnname$Mnsymbol = SYM_PaymentPage;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the form properties are set at once and the last setter's result goes to the
    // call's consumer. Otherwise the same settings are wrapped in a Promise on
    // setFormPropertiesProc, which $define forces before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_AccentColor, NUM_ACCENT_COLOR, SYM_number);
      runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_ActionBar, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_AppName, "Widow_Pension_Scheme_UP", SYM_text);
      runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_KeepScreenOn, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_Title, "PaymentPage", SYM_text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_TitleVisible, Boolean.FALSE, SYM_boolean), $result);
    } else {
      addToFormDoAfterCreation(new Promise(setFormPropertiesProc));
    }
    // Each handler is bound under its full name, such as PaymentPage$Initialize, and then its
    // component and event are registered. In the non-REPL path the pair goes into
    // events-to-register for $define to pass to EventDispatcher.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_PaymentPage_Initialize, PaymentPage$Initialize);
    } else {
      addToFormEnvironment(SYM_PaymentPage_Initialize, PaymentPage$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PaymentPage", "Initialize");
    } else {
      addToEvents(SYM_PaymentPage, SYM_Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_PaymentPage_BackPressed, PaymentPage$BackPressed);
    } else {
      addToFormEnvironment(SYM_PaymentPage_BackPressed, PaymentPage$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PaymentPage", "BackPressed");
    } else {
      addToEvents(SYM_PaymentPage, SYM_BackPressed);
    }
    // Each component gets its field nulled and then a queue entry of container symbol, class name,
    // component symbol and init procedure. The non-REPL path uses the Deferred init procedures and
    // the REPL path the others; both set the same properties.
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PaymentPage, ARRANGEMENT1_CLASS_REPL, SYM_Horizontal_Arrangement1, initHorizontalArrangement1Proc), $result);
    } else {
      addToComponents(SYM_PaymentPage, ARRANGEMENT1_CLASS, SYM_Horizontal_Arrangement1, initHorizontalArrangement1DeferredProc);
    }
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // AdMob_Banner1 names Horizontal_Arrangement1 as its container, so it must stay queued after
      // Horizontal_Arrangement1; Label1 and Label2 depend on Horizontal_Arrangement2 in the same
      // way.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement1, AD_BANNER_CLASS_REPL, SYM_AdMob_Banner1, initAdMobBanner1Proc), $result);
    } else {
      addToComponents(SYM_Horizontal_Arrangement1, AD_BANNER_CLASS, SYM_AdMob_Banner1, initAdMobBanner1DeferredProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_AdMob_Banner1_AdLoaded, AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(SYM_AdMob_Banner1_AdLoaded, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(SYM_AdMob_Banner1, SYM_AdLoaded);
    }
    Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PaymentPage, ARRANGEMENT2_CLASS_REPL, SYM_Horizontal_Arrangement2, initHorizontalArrangement2Proc), $result);
    } else {
      addToComponents(SYM_PaymentPage, ARRANGEMENT2_CLASS, SYM_Horizontal_Arrangement2, initHorizontalArrangement2DeferredProc);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement2, LABEL1_CLASS_REPL, SYM_Label1, initLabel1Proc), $result);
    } else {
      addToComponents(SYM_Horizontal_Arrangement2, LABEL1_CLASS, SYM_Label1, initLabel1DeferredProc);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_Horizontal_Arrangement2, LABEL2_CLASS_REPL, SYM_Label2, initLabel2Proc), $result);
    } else {
      addToComponents(SYM_Horizontal_Arrangement2, LABEL2_CLASS, SYM_Label2, initLabel2DeferredProc);
    }
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PaymentPage, WEB_VIEWER_CLASS_REPL, SYM_Web_Viewer1, initWebViewer1Proc), $result);
    } else {
      addToComponents(SYM_PaymentPage, WEB_VIEWER_CLASS, SYM_Web_Viewer1, initWebViewer1DeferredProc);
    }
    ExtendedWebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ExtendedWebViewer1 and Notifier1 are queued with FALSE in place of an init procedure, and
      // $define skips those entries when it runs init procedures.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PaymentPage, EXTENDED_WEB_VIEWER_CLASS_REPL, SYM_ExtendedWebViewer1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_PaymentPage, EXTENDED_WEB_VIEWER_CLASS, SYM_ExtendedWebViewer1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ExtendedWebViewer1_OnProgressChanged, ExtendedWebViewer1$OnProgressChanged);
    } else {
      addToFormEnvironment(SYM_ExtendedWebViewer1_OnProgressChanged, ExtendedWebViewer1$OnProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
    } else {
      addToEvents(SYM_ExtendedWebViewer1, SYM_OnProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ExtendedWebViewer1_OnLoadingFinished, ExtendedWebViewer1$OnLoadingFinished);
    } else {
      addToFormEnvironment(SYM_ExtendedWebViewer1_OnLoadingFinished, ExtendedWebViewer1$OnLoadingFinished);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnLoadingFinished");
    } else {
      addToEvents(SYM_ExtendedWebViewer1, SYM_OnLoadingFinished);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_PaymentPage, NOTIFIER_CLASS_REPL, SYM_Notifier1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_PaymentPage, NOTIFIER_CLASS, SYM_Notifier1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the screen's accent color, action bar, app name, keep-screen-on, title and hidden title,
   * returning the last setter's result. Outside REPL mode it runs when $define forces the Promise
   * queued in run().
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_AccentColor, NUM_ACCENT_COLOR, SYM_number);
    runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_ActionBar, Boolean.TRUE, SYM_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_AppName, "Widow_Pension_Scheme_UP", SYM_text);
    runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_KeepScreenOn, Boolean.TRUE, SYM_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_Title, "PaymentPage", SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_PaymentPage, SYM_TitleVisible, Boolean.FALSE, SYM_boolean);
  }

  /**
   * Handler for the form's Initialize event, bound in run() under PaymentPage$Initialize. It
   * starts loading Web_Viewer1's HomeUrl, sets ExtendedWebViewer1's WebViewer property to
   * Web_Viewer1, shows the progress dialog that the OnLoadingFinished handler later dismisses, and
   * asks AdMob_Banner1 to load an ad.
   */
  public Object PaymentPage$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_Web_Viewer1, SYM_GoToUrl, LList.list1(
      runtime.get$Mnproperty.apply2(SYM_Web_Viewer1, SYM_HomeUrl)), LOC_initGoToUrl);
    // Web_Viewer1 is looked up in the current form environment by symbol and set with the
    // component type, so it must already have been created and bound when this runs.
    runtime.setAndCoerceProperty$Ex(SYM_ExtendedWebViewer1, SYM_WebViewer,
      runtime.lookupInCurrentFormEnvironment(SYM_Web_Viewer1), SYM_component);
    runtime.callComponentMethod(SYM_Notifier1, SYM_ShowProgressDialog, LList.list2(
      "Please Wait...",
      "Loading"), LOC_initShowProgress);
    return runtime.callComponentMethod(SYM_AdMob_Banner1, SYM_LoadAd, LList.Empty,
      LList.Empty);
  }

  /**
   * Handler for the form's BackPressed event. If Web_Viewer1's CurrentUrl equals the address that
   * initWebViewer1 stores as HomeUrl, it opens the screen named Screen1. On any other page it
   * navigates back to HomeUrl. Example: after following a link inside the site, one back press
   * returns to the start page, and a second one leaves the screen.
   */
  public Object PaymentPage$BackPressed() throws Throwable {
    runtime.setThisForm();
    // yail-equal compares CurrentUrl with the literal; only Boolean.FALSE counts as false in the
    // test below, and any other result opens the other screen.
    Object atHome =
    runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
      runtime.get$Mnproperty.apply2(SYM_Web_Viewer1, SYM_CurrentUrl),
      "https://pfms.nic.in/static/NewLayoutCommonContent.aspx?RequestPagename=static/KnowYourPayment_new.aspx"), LOC_backPressedEqualsCheck, "=");
    return (atHome != Boolean.FALSE) ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(
      "Screen1"), LOC_backPressedOpenScreen, "open another screen")
      : runtime.callComponentMethod(SYM_Web_Viewer1, SYM_GoToUrl, LList.list1(runtime.get$Mnproperty.apply2(SYM_Web_Viewer1,
        SYM_HomeUrl)), LOC_backPressedGoToUrl);
  }

  /**
   * Init procedures come in identical pairs: the plain one is used when components are added
   * through the REPL and the Deferred one when they are queued for $define, so a property change
   * has to be made in both.
   */
  static Object initHorizontalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Height, NUM_ARRANGEMENT1_HEIGHT, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  static Object initHorizontalArrangement1Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Height, NUM_ARRANGEMENT1_HEIGHT, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement1, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  /**
   * Sets the banner's ad unit ID and turns test mode off; AdMob_Banner1$AdLoaded later sets
   * Visible to true.
   */
  static Object initAdMobBanner1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_AdMob_Banner1, SYM_AdUnitID, "YOUR_ADMOB_AD_UNIT_ID", SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_AdMob_Banner1, SYM_TestMode, Boolean.FALSE, SYM_boolean);
  }

  static Object initAdMobBanner1Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_AdMob_Banner1, SYM_AdUnitID, "YOUR_ADMOB_AD_UNIT_ID", SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_AdMob_Banner1, SYM_TestMode, Boolean.FALSE, SYM_boolean);
  }

  /**
   * Handler for the banner's AdLoaded event; it makes the banner visible once the LoadAd request
   * made in PaymentPage$Initialize has produced an ad.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_AdMob_Banner1, SYM_Visible, Boolean.TRUE, SYM_boolean);
  }

  /**
   * Sets alignment and width for the arrangement that holds Label1 and Label2.
   */
  static Object initHorizontalArrangement2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_AlignHorizontal, NUM_ALIGN_HORIZONTAL, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  static Object initHorizontalArrangement2Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_AlignHorizontal, NUM_ALIGN_HORIZONTAL, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Horizontal_Arrangement2, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  /**
   * Label1 shows the progress number as bold text and starts as 0 until the first
   * OnProgressChanged replaces it.
   */
  static Object initLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontBold, Boolean.TRUE, SYM_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "0", SYM_text);
  }

  static Object initLabel1Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_FontBold, Boolean.TRUE, SYM_boolean);
    return runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, "0", SYM_text);
  }

  /**
   * Label2 serves as the bar. OnProgressChanged sets its WidthPercent to the progress value, while
   * this procedure sets its background color, font size and height.
   */
  static Object initLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_BackgroundColor, NUM_LABEL2_BACKGROUND, SYM_number);
    runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_FontSize, NUM_LABEL2_FONT_SIZE, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Height, NUM_LABEL2_HEIGHT, SYM_number);
  }

  static Object initLabel2Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_BackgroundColor, NUM_LABEL2_BACKGROUND, SYM_number);
    runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_FontSize, NUM_LABEL2_FONT_SIZE, SYM_number);
    return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Height, NUM_LABEL2_HEIGHT, SYM_number);
  }

  /**
   * Turns FollowLinks off, sets the size and sets HomeUrl to the same address that
   * PaymentPage$BackPressed compares CurrentUrl against. Changing one of the two addresses without
   * the other changes what the back button does.
   */
  static Object initWebViewer1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_FollowLinks, Boolean.FALSE, SYM_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_Height, NUM_FILL_PARENT, SYM_number);
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_HomeUrl,
      "https://pfms.nic.in/static/NewLayoutCommonContent.aspx?RequestPagename=static/KnowYourPayment_new.aspx", SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  static Object initWebViewer1Deferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_FollowLinks, Boolean.FALSE, SYM_boolean);
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_Height, NUM_FILL_PARENT, SYM_number);
    runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_HomeUrl,
      "https://pfms.nic.in/static/NewLayoutCommonContent.aspx?RequestPagename=static/KnowYourPayment_new.aspx", SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_Web_Viewer1, SYM_Width, NUM_FILL_PARENT, SYM_number);
  }

  /**
   * Handler for ExtendedWebViewer1's progress event, called with the current progress. Example: 45
   * does not equal 100, so both labels are shown, Label1's text becomes 45 and Label2's
   * WidthPercent becomes 45. At 100 both labels are hidden but still receive the value 100.
   */
  public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
    // The raw event argument is passed through sanitizeComponentData first, and every later use
    // reads that sanitized value.
    Object progress$Mnmaybe = runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    // A sanitized value that is a Package is treated as an unbound progress variable, and a
    // runtime error naming $progress is signalled instead of using it; the same check is repeated
    // before each later use.
    Object progressValue = progress$Mnmaybe instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
      runtime.getDisplayRepresentation(SYM_progress), " is not bound in the current context"), "Unbound Variable") : progress$Mnmaybe;
    // Only a result of Boolean.FALSE selects the branch that shows the labels.
    Object complete = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(progressValue, NUM_PROGRESS_COMPLETE),
      LOC_progressEqualsCheck, "=");

    // The progress labels are hidden once loading reaches 100
    if (complete != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Visible, Boolean.FALSE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Visible, Boolean.FALSE, SYM_boolean);
    }

    else {
      runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Visible, Boolean.TRUE, SYM_boolean);
      runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_Visible, Boolean.TRUE, SYM_boolean);
    }

    // Text and width are updated after the visibility branch on both paths, so the labels carry
    // the latest value whether they are shown or hidden.
    runtime.setAndCoerceProperty$Ex(SYM_Label1, SYM_Text, progress$Mnmaybe instanceof Package ? runtime.signalRuntimeError(
      strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_progress), " is not bound in the current context"), "Unbound Variable")
      : progress$Mnmaybe, SYM_text);
    return runtime.setAndCoerceProperty$Ex(SYM_Label2, SYM_WidthPercent, progress$Mnmaybe instanceof Package ? runtime.signalRuntimeError(
      strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_progress), " is not bound in the current context"), "Unbound Variable")
      : progress$Mnmaybe, SYM_number);
  }

  /**
   * Handler for ExtendedWebViewer1's loading-finished event; it dismisses the progress dialog that
   * PaymentPage$Initialize shows.
   */
  public Object ExtendedWebViewer1$OnLoadingFinished(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_Notifier1, SYM_DismissProgressDialog, LList.Empty, LList.Empty);
  }

  /**
   * Returns the class name without its package, for example Label for a Label component;
   * dispatchGenericEvent builds handler names from it. A null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate, so the setting is in place before the base Form's
   * creation code runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * Writes the message to the Android log while the form's debug flag is on.
   */
  public void androidLogForm(Object message) {
    if ($Stdebug$Mnform$St != Boolean.FALSE) {
      Log.i("PaymentPage", String.valueOf(message));
    }
  }

  /**
   * Binds name to value and replaces any earlier binding for the same symbol; $define also uses it
   * to bind the form itself and each created component. The log line is written before the put.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns value-if-unbound when the environment does not exist yet or has no binding for name,
   * so a lookup before run() gives the default instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object value$Mnif$Mnunbound) {
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name) ? value$Mnif$Mnunbound : form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment there is no null check here, so it may only be called after
   * run() has created form-environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Counterpart of addToFormEnvironment for global-var-environment, which $define fills from
   * global-vars-to-create.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered in reverse order of the calls in run().
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list of container, type, name and init procedure. $define reads the
   * parts with car, cadr, caddr and cadddr, so the argument order must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends a (variable value-procedure) list; $define calls the procedure with no arguments and
   * stores its result, so value must be such a procedure.
   */
  public void addToGlobalVars(Object var, Object value) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise; $define reverses the list and forces the entries in call order.
   */
  public void addToFormDoAfterCreation(Object the$Mnthunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(the$Mnthunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the message's text to RetValManager, with a null message passed on as null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Calls getMessage on the exception object through Kawa's named-part lookup, then raises a
   * runtime error alert with that message, the YailRuntimeError error type or Runtime Error for
   * other exceptions, and End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_getMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
        "End Application");
    } catch (Throwable thrown) {
      // Any Throwable from the lookup or the alert is rethrown unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Called for events of components registered for delegation; it returns true only when a handler
   * ran without throwing. A component name with no binding is unregistered, so later events for it
   * are not delegated here again. A bound name whose value is another object is refused without
   * unregistering.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = true;
    // The name string becomes the symbol under which $define bound the component, for example
    // Web_Viewer1.
    SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: the event must come from the very object bound under that name.
      if (lookupInFormEnvironment(registeredObject) == component) {
        // The handler is found by full event name, and the event arguments are turned into a list
        // and applied to it. With no handler bound the lookup gives FALSE, applying it fails, and
        // the Throwable branch reports this through processException.
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException e) {
          e.printStackTrace();
          boolean isThisForm = this == component;
          // A PermissionNeeded event of the form itself is reported as an error instead of another denial
          if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          } else {
            processException(e);
          }
          // A permission failure counts as not handled even when PermissionDenied has reported it.
          handled = false;
        } catch (Throwable thrown) {
          // Other failures are logged, printed and shown through processException, and the method
          // returns false instead of throwing.
          androidLogForm(thrown.getMessage());
          thrown.printStackTrace();
          processException(thrown);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Runs a catch-all handler named any$ followed by the component's simple class name, a $ and the
   * event name; for example, a Label raising Click gives any$Label$Click. The handler gets the
   * component, notAlreadyHandled as TRUE or FALSE, then the event arguments. With no such binding
   * the FALSE default makes it do nothing. Failures are handled as in dispatchEvent, but nothing
   * is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
      getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
          lists.cons(component,
          lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        boolean isThisForm = this == component;
        if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        } else {
          processException(e);
        }
      } catch (Throwable thrown) {
        androidLogForm(thrown.getMessage());
        thrown.printStackTrace();
        processException(thrown);
      }
    }
  }

  /**
   * Maps component and event names to a handler symbol through EventDispatcher.makeFullEventName.
   * run() binds handlers under names such as PaymentPage$Initialize, so that name format and this
   * lookup must agree. Returns FALSE when nothing is bound; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen: runs run() to fill the queues, then registers events, forces the
   * after-creation promises, creates the components, sets global variables, runs init procedures
   * and calls Initialize on each component. The order matters because init procedures set
   * properties by symbol and need every component to exist, and Initialize comes last.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes Kawa's default language before any queued procedure runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is shown through processException but does not stop $define,
        // which goes on with the entries queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static field and the binding under PaymentPage are set here, so components queued with
      // PaymentPage as their container find this form in the creation loop below.
      PaymentPage = this;
      addToFormEnvironment(SYM_PaymentPage, this);
      Pair eventPair;
      // Each entry is a (component . event) pair: car gives the component name and cdr the event
      // name, both turned into strings for EventDispatcher.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        eventPair = (Pair) rest;
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by all three component loops, so creation, init procedures and
        // Initialize all follow the order in which run() queued the components.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued after run() has added any other globals, so after reversal it is created last;
        // its value comes from nullValueProc, which returns null.
        addToGlobalVars(SYM_nullValue, nullValueProc);
        Pair thunkPair;
        // After-creation promises, such as the form-properties Promise from run(), are forced in
        // the order they were queued and before any component exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          thunkPair = (Pair) rest;
          misc.force(thunkPair.getCar());
        }
        Pair createPair;
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
          createPair = (Pair) rest;
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          // The container is looked up by symbol with FALSE as the default. The form is bound
          // under PaymentPage and each component right after it is made, so a container must come
          // earlier in the list than what it holds. Example: Horizontal_Arrangement1 is made with
          // the form as container, then AdMob_Banner1 with Horizontal_Arrangement1.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make constructs the class named by the type string, passing the container as
          // the constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the field named after the component and binds it in the form
          // environment, where dispatchEvent later compares against it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        Pair varPair;
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          varPair = (Pair) rest;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each global's value is the result of calling its value procedure with no arguments.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Entries queued with FALSE, such as ExtendedWebViewer1 and Notifier1, have no init
          // procedure and are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          initializePair = (Pair) rest;
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads each component back from its field by name and passes it to callInitialize,
          // after every component has had its init procedure run.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols a and b give ab.
   * The strings are pushed onto the front while walking, and reverseInPlace restores the argument
   * order before string-append. Every element must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    return misc.string$To$Symbol((CharSequence) appended);
  }

  /**
   * Value procedure for *the-null-value*, reached through nullValueProc and selector 18 of
   * PaymentPageFrame.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers this module with Kawa and creates the frame that runs every ModuleMethod below;
   * frame.form is set before any wrapper is built. The selector numbers passed here are the case
   * labels in PaymentPageFrame, and the static procedure fields are reassigned each time a
   * PaymentPage is constructed.
   */
  public PaymentPage() {
    ModuleInfo.register(this);
    PaymentPageFrame frame = new PaymentPageFrame();
    frame.form = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_getSimpleName, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_androidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_addToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_lookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_isBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_addToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_addToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_addToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_addToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_addToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SYM_sendError, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, SYM_dispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_dispatchGenericEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_lookupHandler, 8194);
    nullValueProc = new ModuleMethod(frame, 18, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime8550695928284680514.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    setFormPropertiesProc = new ModuleMethod(frame, 20, null, 0);
    PaymentPage$Initialize = new ModuleMethod(frame, 21, SYM_PaymentPage_Initialize, 0);
    PaymentPage$BackPressed = new ModuleMethod(frame, 22, SYM_PaymentPage_BackPressed, 0);
    initHorizontalArrangement1Proc = new ModuleMethod(frame, 23, null, 0);
    initHorizontalArrangement1DeferredProc = new ModuleMethod(frame, 24, null, 0);
    initAdMobBanner1Proc = new ModuleMethod(frame, 25, null, 0);
    initAdMobBanner1DeferredProc = new ModuleMethod(frame, 26, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 27, SYM_AdMob_Banner1_AdLoaded, 0);
    initHorizontalArrangement2Proc = new ModuleMethod(frame, 28, null, 0);
    initHorizontalArrangement2DeferredProc = new ModuleMethod(frame, 29, null, 0);
    initLabel1Proc = new ModuleMethod(frame, 30, null, 0);
    initLabel1DeferredProc = new ModuleMethod(frame, 31, null, 0);
    initLabel2Proc = new ModuleMethod(frame, 32, null, 0);
    initLabel2DeferredProc = new ModuleMethod(frame, 33, null, 0);
    initWebViewer1Proc = new ModuleMethod(frame, 34, null, 0);
    initWebViewer1DeferredProc = new ModuleMethod(frame, 35, null, 0);
    ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 36, SYM_ExtendedWebViewer1_OnProgressChanged, 4097);
    ExtendedWebViewer1$OnLoadingFinished = new ModuleMethod(frame, 37, SYM_ExtendedWebViewer1_OnLoadingFinished, 4097);
  }

  /**
   * Uses FALSE as the default, which dispatchGenericEvent and the container lookup in $define test
   * against.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point used by $define. It runs run(CallContext) with the current context's consumer
   * replaced by VoidConsumer, so results written in REPL mode are discarded, then passes any
   * failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer saveConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable caught) {
      failure = caught;
    }
    ModuleBody.runCleanup($ctx, failure, saveConsumer);
  }

  /**
   * Throws any Throwable without declaring it, by casting to a type parameter that the caller's
   * throw statement makes unchecked. It never returns normally; the RuntimeException return type
   * only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
