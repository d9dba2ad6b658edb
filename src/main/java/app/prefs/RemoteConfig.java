/*
 * Keeps one shared set of named, typed settings (booleans, ints, longs and strings). Each setting
 * is backed by a PrefProperty delegate that the SharedPrefsStore superclass builds from a storage
 * key and a default. The constructor binds each delegate to a Kotlin property reference taken from
 * the static $$delegatedProperties array, and every accessor passes that same array slot back to
 * getValue or setValue. Because of this, the array order, the constructor bindings and the
 * accessor indices must all agree. Callers reach the shared object through Companion.getOrCreate,
 * which builds it when the volatile static field is empty; Companion.getInstance afterwards
 * returns it, or throws if the field is still empty.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Gets its delegate factories (booleanProperty, intProperty, longProperty, stringProperty) and the
 * storage name from SharedPrefsStore. This class supplies the key names, the defaults, the typed
 * accessors and a lazily created static instance.
 */
public final class RemoteConfig
extends SharedPrefsStore {


    /**
     * One delegate per stored setting. Each is final and assigned exactly once in the constructor,
     * and the accessors below reach the stored value only through these delegates. The first
     * twenty boolean delegates are all registered with a default of true.
     */
    public final PrefProperty isShowUmp$delegate;
    public final PrefProperty isShowAppOpen$delegate;
    public final PrefProperty isShowInterSplash$delegate;
    public final PrefProperty isShowBannerSplash$delegate;
    public final PrefProperty isShowNativeLanguage$delegate;
    public final PrefProperty isShowNativeLanguage2f$delegate;
    public final PrefProperty isShowNativeLanguageDup$delegate;
    public final PrefProperty isShowNativeLanguageDup2f$delegate;
    public final PrefProperty disableBack$delegate;
    public final PrefProperty interSplash2f$delegate;
    public final PrefProperty openSplash$delegate;
    public final PrefProperty nativeOb1$delegate;
    public final PrefProperty nativeOb12F$delegate;
    public final PrefProperty nativeOb2$delegate;
    public final PrefProperty nativeOb3$delegate;
    public final PrefProperty nativeOb23Fullscreen$delegate;
    public final PrefProperty interOnboarding$delegate;
    public final PrefProperty nativeHome$delegate;
    public final PrefProperty banner$delegate;
    public final PrefProperty interHome$delegate;

    /**
     * These seven boolean delegates are also registered with a default of true, like the group
     * above. That makes twenty-seven flags in all, occupying array slots 0 through 26.
     */
    public final PrefProperty interVideoCall$delegate;
    public final PrefProperty rewardVideoCall$delegate;
    public final PrefProperty interVideoCallReturn$delegate;
    public final PrefProperty interMessage$delegate;
    public final PrefProperty rewardMessage$delegate;
    public final PrefProperty interFakeCallSetup$delegate;
    public final PrefProperty nativeExit$delegate;

    /**
     * The two Integer-valued delegates, registered with defaults of 10000 and 100 respectively.
     * They occupy slots 27 and 28, whose reflected getters are typed java.lang.Integer.
     */
    public final PrefProperty intervalBetweenInterstitial$delegate;
    public final PrefProperty configRateAoaInterSplash$delegate;

    /**
     * Registered with a default of false, unlike the boolean flags declared before it.
     */
    public final PrefProperty isNativeFullScreenAutoScroll$delegate;

    /**
     * Both string delegates here default to the same literal "3_5_7_9". rateFunction is stored
     * under the key "rate_result", so anything reading the store by key must use that name rather
     * than the property name.
     */
    public final PrefProperty rateOutApp$delegate;

    public final PrefProperty rateFunction$delegate;
    /**
     * Stored under the upper-case key "ONBOARDING_COMPLETE" with a default of false. It sits at
     * slot 32, between the rate strings and languageCode.
     */
    public final PrefProperty isOnboardingComplete$delegate;

    public final PrefProperty languageCode$delegate;

    /**
     * Long-valued counters, each registered with a default of 0L. Their reflected getters are
     * typed java.lang.Long, so they must keep using longProperty.
     */
    public final PrefProperty timesRequestCameraPermission$delegate;
    public final PrefProperty timesRequestRecordPermission$delegate;

    /**
     * Two reopen flags plus ob3SwipeToHome, all registered with a default of true, at slots 36 to
     * 38.
     */
    public final PrefProperty isLanguageReopen$delegate;
    public final PrefProperty isOnboardingReopen$delegate;
    public final PrefProperty ob3SwipeToHome$delegate;

    /**
     * isVibrate, isSound and isFlash are registered with a default of true. isRated uses the key
     * "remote_rated" with a default of false.
     */
    public final PrefProperty isVibrate$delegate;
    public final PrefProperty isSound$delegate;
    public final PrefProperty isFlash$delegate;
    public final PrefProperty isRated$delegate;
    /**
     * For this string delegate, the storage key and the default value are the same literal.
     */
    public final PrefProperty configUrlData$delegate;
    public final PrefProperty obButtonChange$delegate;
    /**
     * Two more Long counters, registered with a default of 0L, at the last two slots (45 and 46).
     */
    public final PrefProperty timesOutApp$delegate;
    public final PrefProperty timesGoHome$delegate;
    /**
     * Holds the static access methods. It is built with the marker constructor, whose argument is
     * ignored.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Shared instance read and written by the Companion methods. volatile makes the unlocked read
     * in getOrCreate see either null or a fully constructed object, never a partly initialised
     * one.
     */
    public static volatile RemoteConfig instance;

    /**
     * Plain holder for the creation and lookup methods. Its monitor serves as the lock for
     * first-time creation.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Accepts a DefaultConstructorMarker only to tell the overloads apart; the value, null
         * here, is never used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Double-checked locking so only one instance is created
        public final RemoteConfig getOrCreate(Context context) {
            // Fast path: once the field is set, callers return without taking the lock.
            RemoteConfig instance = RemoteConfig.getInstance();
            RemoteConfig instance2;
            if (instance == null) {
                // Locks on the single static Companion object, so concurrent first callers are
                // serialised on the same monitor.
                synchronized (this) {
                    // Re-reads the field inside the lock because another thread may have created
                    // the instance between the first check and acquiring the lock. For example, if
                    // threads A and B both see null at the first read, A creates and publishes the
                    // instance, and B then finds it here and skips creation. Both end up returning
                    // the same object.
                    instance2 = RemoteConfig.getInstance();
                    if (instance2 == null) {
                        // The Context is used only when the instance is actually created. On later
                        // calls the passed context is ignored and the existing object is returned.
                        instance2 = new RemoteConfig(context, null);
                        // Publishes only after the constructor has bound all forty-seven
                        // delegates, so readers of the volatile field never see missing delegates.
                        RemoteConfig.setInstance(instance2);
                    }

                    // Copies the locked result into the local that is returned, covering both the
                    // freshly created and the already-present case.
                    instance = instance2;

                }
            }
            return instance;
        }

        /**
         * Never creates anything: it returns the shared instance or throws IllegalStateException
         * when the field is null. getOrCreate must therefore have run, with a Context, before any
         * call here.
         */
        public final RemoteConfig getInstance() {
            RemoteConfig remoteManager = RemoteConfig.getInstance();
            if (remoteManager == null) {
                throw new IllegalStateException("RemoteManager is not initialized. Call initialize() first.");
            }
            return remoteManager;
        }
    }
    /**
     * Its position in this array is the index every accessor uses, 0 through 46. Each entry
     * records the Kotlin property name and a JVM getter descriptor whose return type (Boolean,
     * Integer, Long or String) must match the factory used for that slot in the constructor.
     * Inserting or reordering an entry shifts every later index, so each constructor binding and
     * accessor after it would need the same shift.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowUmp", "isShowUmp()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowAppOpen", "isShowAppOpen()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowInterSplash", "isShowInterSplash()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowBannerSplash", "isShowBannerSplash()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowNativeLanguage", "isShowNativeLanguage()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowNativeLanguage2f", "isShowNativeLanguage2f()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowNativeLanguageDup", "isShowNativeLanguageDup()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isShowNativeLanguageDup2f", "isShowNativeLanguageDup2f()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "disableBack", "getDisableBack()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interSplash2f", "getInterSplash2f()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "openSplash", "getOpenSplash()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeOb1", "getNativeOb1()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeOb12F", "getNativeOb12F()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeOb2", "getNativeOb2()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeOb3", "getNativeOb3()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeOb23Fullscreen", "getNativeOb23Fullscreen()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interOnboarding", "getInterOnboarding()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeHome", "getNativeHome()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "banner", "getBanner()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interHome", "getInterHome()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interVideoCall", "getInterVideoCall()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "rewardVideoCall", "getRewardVideoCall()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interVideoCallReturn", "getInterVideoCallReturn()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interMessage", "getInterMessage()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "rewardMessage", "getRewardMessage()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "interFakeCallSetup", "getInterFakeCallSetup()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "nativeExit", "getNativeExit()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "intervalBetweenInterstitial", "getIntervalBetweenInterstitial()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "configRateAoaInterSplash", "getConfigRateAoaInterSplash()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isNativeFullScreenAutoScroll", "isNativeFullScreenAutoScroll()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "rateOutApp", "getRateOutApp()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "rateFunction", "getRateFunction()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isOnboardingComplete", "isOnboardingComplete()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "languageCode", "getLanguageCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "timesRequestCameraPermission", "getTimesRequestCameraPermission()Ljava/lang/Long;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "timesRequestRecordPermission", "getTimesRequestRecordPermission()Ljava/lang/Long;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isLanguageReopen", "isLanguageReopen()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isOnboardingReopen", "isOnboardingReopen()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "ob3SwipeToHome", "getOb3SwipeToHome()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isVibrate", "isVibrate()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isSound", "isSound()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isFlash", "isFlash()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "isRated", "isRated()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "configUrlData", "getConfigUrlData()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "obButtonChange", "getObButtonChange()Ljava/lang/Boolean;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "timesOutApp", "getTimesOutApp()Ljava/lang/Long;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(RemoteConfig.class, "timesGoHome", "getTimesGoHome()Ljava/lang/Long;", 0))};

    /**
     * Calls super first so the factory methods have their store before any delegate is built. Each
     * following line then creates a delegate from a key and a default and binds it to this object
     * and the matching array slot. Array entries are static and initialised at class load, so they
     * already exist when this runs.
     */
    public RemoteConfig(Context context) {
        // The literal "Base_App" is handed to SharedPrefsStore as the store name shared by every
        // key registered below.
        super(context, "Base_App");
        this.isShowUmp$delegate = booleanProperty("enable_ump", true).bindKey(this, $$delegatedProperties[0]);
        this.isShowAppOpen$delegate = booleanProperty("AppOpen_resume", true).bindKey(this, $$delegatedProperties[1]);
        this.isShowInterSplash$delegate = booleanProperty("config_ad_splash", true).bindKey(this, $$delegatedProperties[2]);
        this.isShowBannerSplash$delegate = booleanProperty("banner_splash", true).bindKey(this, $$delegatedProperties[3]);
        this.isShowNativeLanguage$delegate = booleanProperty("Native_language", true).bindKey(this, $$delegatedProperties[4]);
        this.isShowNativeLanguage2f$delegate = booleanProperty("Native_language_2F", true).bindKey(this, $$delegatedProperties[5]);
        this.isShowNativeLanguageDup$delegate = booleanProperty("Native_language_S2", true).bindKey(this, $$delegatedProperties[6]);
        this.isShowNativeLanguageDup2f$delegate = booleanProperty("Native_language_S2_2F", true).bindKey(this, $$delegatedProperties[7]);
        this.disableBack$delegate = booleanProperty("Disable_back", true).bindKey(this, $$delegatedProperties[8]);
        this.interSplash2f$delegate = booleanProperty("Inter_splash_2F", true).bindKey(this, $$delegatedProperties[9]);
        this.openSplash$delegate = booleanProperty("open_splash", true).bindKey(this, $$delegatedProperties[10]);
        this.nativeOb1$delegate = booleanProperty("Native_OB1", true).bindKey(this, $$delegatedProperties[11]);
        this.nativeOb12F$delegate = booleanProperty("Native_OB1_2F", true).bindKey(this, $$delegatedProperties[12]);
        this.nativeOb2$delegate = booleanProperty("Native_OB2", true).bindKey(this, $$delegatedProperties[13]);
        this.nativeOb3$delegate = booleanProperty("Native_OB3", true).bindKey(this, $$delegatedProperties[14]);
        this.nativeOb23Fullscreen$delegate = booleanProperty("Native_OB23_fullscreen", true).bindKey(this, $$delegatedProperties[15]);
        this.interOnboarding$delegate = booleanProperty("Inter_onboarding", true).bindKey(this, $$delegatedProperties[16]);
        this.nativeHome$delegate = booleanProperty("Native_home", true).bindKey(this, $$delegatedProperties[17]);
        this.banner$delegate = booleanProperty("Banner", true).bindKey(this, $$delegatedProperties[18]);
        this.interHome$delegate = booleanProperty("Inter_home", true).bindKey(this, $$delegatedProperties[19]);
        this.interVideoCall$delegate = booleanProperty("Inter_video_call", true).bindKey(this, $$delegatedProperties[20]);
        this.rewardVideoCall$delegate = booleanProperty("Reward_video_call", true).bindKey(this, $$delegatedProperties[21]);
        this.interVideoCallReturn$delegate = booleanProperty("Inter_call_return", true).bindKey(this, $$delegatedProperties[22]);
        this.interMessage$delegate = booleanProperty("Inter_message", true).bindKey(this, $$delegatedProperties[23]);
        this.rewardMessage$delegate = booleanProperty("Reward_message", true).bindKey(this, $$delegatedProperties[24]);
        this.interFakeCallSetup$delegate = booleanProperty("Inter_fake_call_setup", true).bindKey(this, $$delegatedProperties[25]);
        this.nativeExit$delegate = booleanProperty("Native_Exit", true).bindKey(this, $$delegatedProperties[26]);
        // First non-boolean binding: intProperty with a default of 10000 at slot 27, matching the
        // Integer descriptor of that array entry.
        this.intervalBetweenInterstitial$delegate = intProperty("interval_between_interstitial", 10000).bindKey(this, $$delegatedProperties[27]);
        this.configRateAoaInterSplash$delegate = intProperty("config_rate_aoa_inter_splash", 100).bindKey(this, $$delegatedProperties[28]);
        this.isNativeFullScreenAutoScroll$delegate = booleanProperty("auto_scroll_full_screen", false).bindKey(this, $$delegatedProperties[29]);
        // Both rate strings use stringProperty with the same default. Slots 30 and 31 must stay in
        // this order to match their names in the array.
        this.rateOutApp$delegate = stringProperty("rate_out_app", "3_5_7_9").bindKey(this, $$delegatedProperties[30]);
        this.rateFunction$delegate = stringProperty("rate_result", "3_5_7_9").bindKey(this, $$delegatedProperties[31]);
        // Slot 32 holds the only boolean in this middle stretch stored under an upper-case key.
        this.isOnboardingComplete$delegate = booleanProperty("ONBOARDING_COMPLETE", false).bindKey(this, $$delegatedProperties[32]);
        this.languageCode$delegate = stringProperty("LANGUAGE_CODE", "").bindKey(this, $$delegatedProperties[33]);
        // longProperty with 0L for slots 34 and 35; a plain int literal would not match the Long
        // descriptors.
        this.timesRequestCameraPermission$delegate = longProperty("times_request_camera_permission", 0L).bindKey(this, $$delegatedProperties[34]);
        this.timesRequestRecordPermission$delegate = longProperty("times_request_record_permission", 0L).bindKey(this, $$delegatedProperties[35]);
        this.isLanguageReopen$delegate = booleanProperty("language_reopen", true).bindKey(this, $$delegatedProperties[36]);
        this.isOnboardingReopen$delegate = booleanProperty("onboarding_reopen", true).bindKey(this, $$delegatedProperties[37]);
        this.ob3SwipeToHome$delegate = booleanProperty("ob3_swipe_to_home", true).bindKey(this, $$delegatedProperties[38]);
        this.isVibrate$delegate = booleanProperty("is_vibrate", true).bindKey(this, $$delegatedProperties[39]);
        this.isSound$delegate = booleanProperty("is_sound", true).bindKey(this, $$delegatedProperties[40]);
        this.isFlash$delegate = booleanProperty("is_flash", true).bindKey(this, $$delegatedProperties[41]);
        // The key differs from the property name, so the stored entry is "remote_rated", not
        // "isRated".
        this.isRated$delegate = booleanProperty("remote_rated", false).bindKey(this, $$delegatedProperties[42]);
        // Both arguments are the same string literal: one is the key, the other is the value
        // returned before anything else is stored.
        this.configUrlData$delegate = stringProperty("http://203.0.113.10/", "http://203.0.113.10/").bindKey(this, $$delegatedProperties[43]);
        this.obButtonChange$delegate = booleanProperty("Ob_button_change", true).bindKey(this, $$delegatedProperties[44]);
        this.timesOutApp$delegate = longProperty("times_out_app", 0L).bindKey(this, $$delegatedProperties[45]);
        // Last binding at slot 46, the final array entry. A new setting needs a new field, a new
        // array entry at slot 47 and a binding here.
        this.timesGoHome$delegate = longProperty("times_go_home", 0L).bindKey(this, $$delegatedProperties[46]);

    }

    /**
     * Used by getOrCreate. It forwards to the one-argument constructor and ignores the marker.
     */
    public RemoteConfig(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    /**
     * Reads slot 0 through its delegate. The cast expects the delegate, built by booleanProperty,
     * to hand back a Boolean.
     */
    public final Boolean getIsShowUmp() {
        return (Boolean) this.isShowUmp$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Writes through the same slot 0 delegate that the getter reads, so a value set here is what
     * getIsShowUmp later reports.
     */
    public final void setIsShowUmp(Boolean bool) {
        this.isShowUmp$delegate.setValue(this, $$delegatedProperties[0], bool);
    }

    public final Boolean getIsShowAppOpen() {
        return (Boolean) this.isShowAppOpen$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setIsShowAppOpen(Boolean bool) {
        this.isShowAppOpen$delegate.setValue(this, $$delegatedProperties[1], bool);
    }

    public final Boolean getIsShowInterSplash() {
        return (Boolean) this.isShowInterSplash$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setIsShowInterSplash(Boolean bool) {
        this.isShowInterSplash$delegate.setValue(this, $$delegatedProperties[2], bool);
    }

    public final Boolean getIsShowBannerSplash() {
        return (Boolean) this.isShowBannerSplash$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setIsShowBannerSplash(Boolean bool) {
        this.isShowBannerSplash$delegate.setValue(this, $$delegatedProperties[3], bool);
    }

    /**
     * The four native-language flags use slots 4 to 7, in the order of their keys
     * "Native_language", "_2F", "_S2" and "_S2_2F".
     */
    public final Boolean getIsShowNativeLanguage() {
        return (Boolean) this.isShowNativeLanguage$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setIsShowNativeLanguage(Boolean bool) {
        this.isShowNativeLanguage$delegate.setValue(this, $$delegatedProperties[4], bool);
    }

    public final Boolean getIsShowNativeLanguage2f() {
        return (Boolean) this.isShowNativeLanguage2f$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final void setIsShowNativeLanguage2f(Boolean bool) {
        this.isShowNativeLanguage2f$delegate.setValue(this, $$delegatedProperties[5], bool);
    }

    public final Boolean getIsShowNativeLanguageDup() {
        return (Boolean) this.isShowNativeLanguageDup$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final void setIsShowNativeLanguageDup(Boolean bool) {
        this.isShowNativeLanguageDup$delegate.setValue(this, $$delegatedProperties[6], bool);
    }

    public final Boolean getIsShowNativeLanguageDup2f() {
        return (Boolean) this.isShowNativeLanguageDup2f$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final void setIsShowNativeLanguageDup2f(Boolean bool) {
        this.isShowNativeLanguageDup2f$delegate.setValue(this, $$delegatedProperties[7], bool);
    }

    /**
     * Slot 8 holds "Disable_back". Its getter follows the get-prefix descriptor from the array
     * rather than the is-prefix used by slots 0 to 7.
     */
    public final Boolean getDisableBack() {
        return (Boolean) this.disableBack$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final void setDisableBack(Boolean bool) {
        this.disableBack$delegate.setValue(this, $$delegatedProperties[8], bool);
    }

    public final Boolean getInterSplash2f() {
        return (Boolean) this.interSplash2f$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final void setInterSplash2f(Boolean bool) {
        this.interSplash2f$delegate.setValue(this, $$delegatedProperties[9], bool);
    }

    /**
     * No separate getter for this property is declared in the class.
     */
    public final void setOpenSplash(Boolean bool) {
        // Writes through slot 10. That slot's array entry names openSplash, so the slot must stay
        // aligned with that entry.
        this.openSplash$delegate.setValue(this, $$delegatedProperties[10], bool);
    }

    /**
     * The onboarding native flags occupy slots 11 to 15, each bound with a default of true.
     */
    public final void setNativeOb1(Boolean bool) {
        this.nativeOb1$delegate.setValue(this, $$delegatedProperties[11], bool);
    }

    public final void setNativeOb12F(Boolean bool) {
        this.nativeOb12F$delegate.setValue(this, $$delegatedProperties[12], bool);
    }

    public final void setNativeOb2(Boolean bool) {
        this.nativeOb2$delegate.setValue(this, $$delegatedProperties[13], bool);
    }

    public final void setNativeOb3(Boolean bool) {
        this.nativeOb3$delegate.setValue(this, $$delegatedProperties[14], bool);
    }

    public final void setNativeOb23Fullscreen(Boolean bool) {
        this.nativeOb23Fullscreen$delegate.setValue(this, $$delegatedProperties[15], bool);
    }

    public final void setInterOnboarding(Boolean bool) {
        this.interOnboarding$delegate.setValue(this, $$delegatedProperties[16], bool);
    }

    public final void setNativeHome(Boolean bool) {
        this.nativeHome$delegate.setValue(this, $$delegatedProperties[17], bool);
    }

    public final void setBanner(Boolean bool) {
        this.banner$delegate.setValue(this, $$delegatedProperties[18], bool);
    }

    public final void setInterHome(Boolean bool) {
        this.interHome$delegate.setValue(this, $$delegatedProperties[19], bool);
    }

    /**
     * The call-related and message-related flags follow at slots 20 to 25. Each setter's index
     * must stay equal to its binding index in the constructor.
     */
    public final void setInterVideoCall(Boolean bool) {
        this.interVideoCall$delegate.setValue(this, $$delegatedProperties[20], bool);
    }

    public final void setRewardVideoCall(Boolean bool) {
        this.rewardVideoCall$delegate.setValue(this, $$delegatedProperties[21], bool);
    }

    public final void setInterVideoCallReturn(Boolean bool) {
        this.interVideoCallReturn$delegate.setValue(this, $$delegatedProperties[22], bool);
    }

    public final void setInterMessage(Boolean bool) {
        this.interMessage$delegate.setValue(this, $$delegatedProperties[23], bool);
    }

    public final void setRewardMessage(Boolean bool) {
        this.rewardMessage$delegate.setValue(this, $$delegatedProperties[24], bool);
    }

    public final void setInterFakeCallSetup(Boolean bool) {
        this.interFakeCallSetup$delegate.setValue(this, $$delegatedProperties[25], bool);
    }

    public final void setNativeExit(Boolean bool) {
        this.nativeExit$delegate.setValue(this, $$delegatedProperties[26], bool);
    }

    /**
     * Unboxes nothing: it returns the Integer from slot 27 as it is, so callers doing arithmetic
     * must handle the boxed value.
     */
    public final Integer getIntervalBetweenInterstitial() {
        return (Integer) this.intervalBetweenInterstitial$delegate.getValue(this, $$delegatedProperties[27]);
    }

    public final void setIntervalBetweenInterstitial(Integer num) {
        this.intervalBetweenInterstitial$delegate.setValue(this, $$delegatedProperties[27], num);
    }

    /**
     * Slot 28 is written only through this setter and bound with a default of 100.
     */
    public final void setConfigRateAoaInterSplash(Integer num) {
        this.configRateAoaInterSplash$delegate.setValue(this, $$delegatedProperties[28], num);
    }

    /**
     * Slot 29, the boolean whose default is false, sitting between the Integer slots and the rate
     * strings.
     */
    public final void setIsNativeFullScreenAutoScroll(Boolean bool) {
        this.isNativeFullScreenAutoScroll$delegate.setValue(this, $$delegatedProperties[29], bool);
    }

    public final void setRateOutApp(String str) {
        this.rateOutApp$delegate.setValue(this, $$delegatedProperties[30], str);
    }

    public final void setRateFunction(String str) {
        this.rateFunction$delegate.setValue(this, $$delegatedProperties[31], str);
    }

    /**
     * Uses slot 33, skipping 32 (isOnboardingComplete). A one-place shift in the array would
     * silently route this accessor to a different key and type.
     */
    public final String getLanguageCode() {
        return (String) this.languageCode$delegate.getValue(this, $$delegatedProperties[33]);
    }

    public final void setLanguageCode(String str) {
        this.languageCode$delegate.setValue(this, $$delegatedProperties[33], str);
    }

    /**
     * Slot 36 belongs to the "language_reopen" key, whose default is true.
     */
    public final Boolean getIsLanguageReopen() {
        return (Boolean) this.isLanguageReopen$delegate.getValue(this, $$delegatedProperties[36]);
    }

    public final void setIsLanguageReopen(Boolean bool) {
        this.isLanguageReopen$delegate.setValue(this, $$delegatedProperties[36], bool);
    }

    public final void setIsOnboardingReopen(Boolean bool) {
        this.isOnboardingReopen$delegate.setValue(this, $$delegatedProperties[37], bool);
    }

    /**
     * isVibrate and isFlash use slots 39 and 41. Slot 40 (isSound) lies between them and has no
     * accessor in this class.
     */
    public final Boolean getIsVibrate() {
        return (Boolean) this.isVibrate$delegate.getValue(this, $$delegatedProperties[39]);
    }

    public final void setIsVibrate(Boolean bool) {
        this.isVibrate$delegate.setValue(this, $$delegatedProperties[39], bool);
    }

    public final Boolean getIsFlash() {
        return (Boolean) this.isFlash$delegate.getValue(this, $$delegatedProperties[41]);
    }

    public final void setIsFlash(Boolean bool) {
        this.isFlash$delegate.setValue(this, $$delegatedProperties[41], bool);
    }

    /**
     * Slot 44, stored under "Ob_button_change" with a default of true.
     */
    public final void setObButtonChange(Boolean bool) {
        this.obButtonChange$delegate.setValue(this, $$delegatedProperties[44], bool);
    }

    /**
     * Uses slot 38 even though it is declared after the slot-44 setter: each accessor is tied to
     * the array slot, not to its position in the class.
     */
    public final void setOb3SwipeToHome(Boolean bool) {
        this.ob3SwipeToHome$delegate.setValue(this, $$delegatedProperties[38], bool);
    }

    /**
     * Slot 43, whose storage key and default are the same literal.
     */
    public final void setConfigUrlData(String str) {
        this.configUrlData$delegate.setValue(this, $$delegatedProperties[43], str);
    }


    /**
     * Raw read of the volatile field, which may return null. Companion.getInstance wraps it with
     * the null check, and getOrCreate uses it for both of its checks.
     */
    public static final RemoteConfig getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance directly. getOrCreate calls it only while holding the Companion
     * lock, after its second null check.
     */
    public static final void setInstance(RemoteConfig remoteConfig) {
        instance = remoteConfig;
    }
}
