/*
 * Turns remote config values into observable state: a free-plan flag and a VersionGate.
 * refreshConfig reads the lazily created FirebaseRemoteConfig and pushes the results into two
 * MutableStateFlows. Callers should collect the read-only StateFlow views. Until the first refresh
 * these hold true and VersionGate(0, 0).
 */
package language;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.regex.Pattern;

import app.components.ServiceProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class VersionGateConfig {

    /**
     * The config instance is created on the first getConfig call, not at class load.
     */
    public static final Lazy configLazy = LazyKt.lazy(new ServiceProvider(2));
    public static final MutableStateFlow freePlanEnabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /**
     * Read-only view of freePlanEnabledState, so collectors cannot set it.
     */
    public static final StateFlow freePlanEnabledFlow = FlowKt.asStateFlow(VersionGateConfig.freePlanEnabledState);
    public static final MutableStateFlow versionGateState = StateFlowKt.MutableStateFlow(new VersionGate(0L, 0L));
    public static final StateFlow versionGateFlow = FlowKt.asStateFlow(VersionGateConfig.versionGateState);

    public static FirebaseRemoteConfig getConfig() {
        return (FirebaseRemoteConfig) configLazy.getValue();
    }

    /**
     * Resolves free_plan_enabled by hand from the active and default values, then publishes it,
     * then publishes the version numbers. Each call overwrites both flows.
     */
    public static void refreshConfig() {
        ConfigGetParameterHandler source = getConfig().source;
        Pattern falsePattern = ConfigGetParameterHandler.falseRegex;
        Pattern truePattern = ConfigGetParameterHandler.trueRegex;
        ConfigCacheClient values = source.active;
        String stringValue = ConfigGetParameterHandler.getString(values, "free_plan_enabled");
        boolean enabled = true;
        // Active values win; otherwise fall back to the defaults.
        resolve: {
            // An active value that matches neither pattern, such as "maybe", does not decide the
            // result; it falls through to the defaults.
            if (stringValue != null) {
                if (truePattern.matcher(stringValue).matches()) {
                    source.putValue("free_plan_enabled", values.snapshot());
                    break resolve;
                }
                if (falsePattern.matcher(stringValue).matches()) {
                    source.putValue("free_plan_enabled", values.snapshot());
                    enabled = false;
                    break resolve;
                }
            }
            String defaultValue = ConfigGetParameterHandler.getString(source.defaults, "free_plan_enabled");
            if (defaultValue != null) {
                // A default that matches the false pattern gives false with no log. A default that
                // matches neither pattern logs an invalid type and also gives false.
                if (!truePattern.matcher(defaultValue).matches()) {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        ConfigGetParameterHandler.logInvalidType("free_plan_enabled", "Boolean");
                    }
                    enabled = false;
                }
            } else {
                // With neither an active nor a default value the flag ends up false, not the
                // initial true.
                ConfigGetParameterHandler.logInvalidType("free_plan_enabled", "Boolean");
                enabled = false;
            }
        }
        freePlanEnabledState.setValue(Boolean.valueOf(enabled));
        VersionGate gate = new VersionGate(getConfig().getLong("force_version_number"), getConfig().getLong("latest_version_number"));
        MutableStateFlow stateHolder = versionGateState;
        stateHolder.setValue(gate);
    }
}
