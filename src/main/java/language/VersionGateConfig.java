package language;

import lang.LazyValue;

import java.util.regex.Pattern;

import app.components.ServiceProvider;

import config.ConfigSource;
import config.ConfigValues;

import flow.FlowView;
import flow.StateHolder;
import flow.StateHolders;

import remoteconfig.RemoteConfig;

import runtime.RuntimeHelpers;

/**
 * App-wide state fed from remote config. The initial values (free plan on, gate 0/0) hold until
 * refreshConfig runs.
 */
public abstract class VersionGateConfig {

    /**
     * The RemoteConfig is created on the first getConfig call, not at class load.
     */
    public static final LazyValue configLazy = RuntimeHelpers.lazy(new ServiceProvider(2));
    public static final StateHolder freePlanEnabledState = StateHolders.create(Boolean.TRUE);
    public static final FlowView freePlanEnabledFlow = new FlowView(VersionGateConfig.freePlanEnabledState);
    public static final StateHolder versionGateState = StateHolders.create(new VersionGate(0L, 0L));
    public static final FlowView versionGateFlow = new FlowView(VersionGateConfig.versionGateState);

    public static RemoteConfig getConfig() {
        return (RemoteConfig) configLazy.getValue();
    }

    /**
     * Rereads both settings and pushes them into their state holders, the free-plan flag before
     * the version gate.
     */
    public static void refreshConfig() {
        ConfigSource source = getConfig().source;
        Pattern falsePattern = ConfigSource.falseRegex;
        Pattern truePattern = ConfigSource.trueRegex;
        ConfigValues values = source.active;
        String stringValue = ConfigSource.getString(values, "free_plan_enabled");
        boolean enabled = true;
        // Active values win; otherwise fall back to the defaults.
        resolve: {
            // An active value that matches neither pattern counts as absent and falls through to
            // the defaults.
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
            // In the defaults only a true match keeps the plan enabled. A missing or malformed
            // default disables it and logs a type error; a false match disables it silently.
            String defaultValue = ConfigSource.getString(source.defaults, "free_plan_enabled");
            if (defaultValue != null) {
                if (!truePattern.matcher(defaultValue).matches()) {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        ConfigSource.logInvalidType("free_plan_enabled", "Boolean");
                    }
                    enabled = false;
                }
            } else {
                ConfigSource.logInvalidType("free_plan_enabled", "Boolean");
                enabled = false;
            }
        }
        freePlanEnabledState.updateState(null, Boolean.valueOf(enabled));
        // Both numbers are read fresh on every refresh, independent of how the free-plan flag was
        // resolved.
        VersionGate gate = new VersionGate(getConfig().getLong("force_version_number"), getConfig().getLong("latest_version_number"));
        StateHolder stateHolder = versionGateState;
        stateHolder.updateState(null, gate);
    }
}
