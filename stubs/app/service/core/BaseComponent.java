// Plain stand-ins for play-services-ads' Dagger wiring (not served): only what app/service/core/ServiceComponent calls.
package app.service.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseComponent {
    public abstract com.google.android.gms.internal.ads.pj_2 createAdListeners();

    public abstract EventListeners createEventListeners();

    public abstract ClickEmitter getClickEmitter();

    public abstract AdPresenter getPresenter();
}

final class AppComponent {
    SharedComponent sharedComponent;
    Provider adCounterProvider, adEventEmitterProvider, appContextProvider, appEventListenerSetProvider, appIdProvider,
            appInfoProvider, clickListenerSetProvider, consentStateProvider, contextProvider,
            dismissListenerSetProvider, displayInfoProvider, eventLoggerProvider, extraClickListenerSetProvider,
            extraImpressionListenerSetProvider, extraLoadListenerProvider, extraLoadListenerSetProvider,
            extraOpenListenerProvider, extraOpenListenerSetProvider, extraShowListenerProvider,
            extraShowListenerSetProvider, impressionListenerProvider, impressionListenerSetProvider,
            loadListenerProvider, loadListenerSetProvider, loggingShowListenerProvider, metadataListenerSetProvider,
            openListenerProvider, openListenerSetProvider, overlayManagerProvider, pauseListenerSetProvider,
            rewardListenerProvider, rewardListenerSetProvider, rewardSourceProvider, sdkShowListenerProvider,
            sdkShowListenerSetProvider, showListenerProvider, showListenerSetProvider, videoListenerSetProvider;
}

final class SharedComponent {
    Provider adClientProvider, adOptionsProvider, consentStoreProvider, executorProvider, extrasLoaderProvider,
            networkMonitorProvider, reportingConfigProvider, requestTrackerProvider, scheduledExecutorProvider,
            sdkSettingsProvider, taskRunnerProvider, timeSourceProvider;
}

final class EventListeners {
    EventListeners(Object... emitters) {
    }
}

interface ListenerPair<T> {}
interface AdDescriptor {}
interface AdLifecycle {}
interface AdLoader {}
interface AdPresenter {}
interface AdRenderer {}
interface AdSpec {}
interface AdViewHolder {}
interface AppEventEmitter {}
interface ClickEmitter {}
interface ClickHandler {}
interface ClickListener {}
interface ClickReporter {}
interface ClosedEmitter {}
interface ClosedListener {}
interface DismissEmitter {}
interface FrameTracker {}
interface GestureHandler {}
interface ImpressionEmitter {}
interface ImpressionListener {}
interface ImpressionReporter {}
interface ImpressionTracker {}
interface LayoutSpec {}
interface LoadEmitter {}
interface LoadListener {}
interface OpenEmitter {}
interface OpenListener {}
interface OverlayController {}
interface PauseEmitter {}
interface PauseListener {}
interface PositionWatcher {}
interface ResumeEmitter {}
interface ResumeListener {}
interface RewardEmitter {}
interface RewardListener {}
interface ShowEmitter {}
interface ShowListener {}
interface VideoEmitter {}
interface VideoListener {}
interface ViewBinder {}
interface VisibilityMonitor {}
interface ViewModule {}
interface ProvidersModule {}

// DoubleCheck: builds once.
final class CachingProvider<T> implements Provider<T> {
    static final Object UNSET = new Object();
    private final Provider<T> delegate;
    private Object instance = UNSET;

    CachingProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * The whole call is synchronized here, whereas Dagger's DoubleCheck locks only until the first
     * build, then drops its delegate and throws when a re-entrant build returns a different
     * object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (instance == UNSET) {
            instance = delegate.get();
        }
        return (T) instance;
    }
}

// SetFactory: the single providers' values and the set providers' values in one set.
final class SetProvider<T> implements Provider<Set<T>> {
    static final int DEFAULT_SIZE = 0;
    private final List<Provider<T>> providers;
    private final List<Provider<Collection<T>>> setProviders;

    SetProvider(List<Provider<T>> providers, List<Provider<Collection<T>>> setProviders) {
        this.providers = providers;
        this.setProviders = setProviders;
    }

    /**
     * Values go into a mutable LinkedHashSet with no null check in this stub, so each Factory's
     * null is kept, whereas Dagger's SetFactory rejects nulls and returns an unmodifiable set.
     */
    @Override
    public Set<T> get() {
        Set<T> values = new LinkedHashSet<>();
        for (Provider<T> provider : providers) {
            values.add(provider.get());
        }
        for (Provider<Collection<T>> provider : setProviders) {
            values.addAll(provider.get());
        }
        return values;
    }
}

// DelegateFactory: set once the cycle it closes is built.
final class DelegatingProvider<T> implements Provider<T> {
    private Provider<T> delegate;

    /**
     * A second call just replaces the delegate here, whereas Dagger's DelegateFactory throws
     * IllegalStateException when one is already set.
     */
    @SuppressWarnings("unchecked")
    static <T> void setDelegate(Provider<T> provider, Provider<T> delegate) {
        ((DelegatingProvider<T>) provider).delegate = delegate;
    }

    /**
     * Calling get before setDelegate throws NullPointerException in this stub, whereas
     * DelegateFactory throws IllegalStateException.
     */
    @Override
    public T get() {
        return delegate.get();
    }
}

// No ad is built here: the factories give nothing.
class Factory implements Provider {
    Factory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

final class DefaultExecutorProvider extends Factory {}

final class ExecutorDefaults {
    static final DefaultExecutorProvider INSTANCE = new DefaultExecutorProvider();
}

final class TrackerDefaults {
    static final Factory INSTANCE = new Factory();
}

final class SignalDefaults {
    static final Factory INSTANCE = new Factory();
}

final class AdLoaderFactory extends Factory { AdLoaderFactory(Object... deps) {} }
final class AdStateFactory extends Factory { AdStateFactory(Object... deps) {} }
final class AdUnitIdProvider extends Factory { AdUnitIdProvider(Object... deps) {} }
final class AggregateFactory extends Factory { AggregateFactory(Object... deps) {} }
final class AssetsFactory extends Factory { AssetsFactory(Object... deps) {} }
final class CallbackBinder extends Factory { CallbackBinder(Object... deps) {} }
final class ClickListenerFactory extends Factory { ClickListenerFactory(Object... deps) {} }
final class CombinerFactory extends Factory { CombinerFactory(Object... deps) {} }
final class CompositeFactory extends Factory { CompositeFactory(Object... deps) {} }
final class DescriptorProvider extends Factory { DescriptorProvider(Object... deps) {} }
final class DismissListenerFactory extends Factory { DismissListenerFactory(Object... deps) {} }
final class EmitterFactory extends Factory { EmitterFactory(Object... deps) {} }
final class EventBinder extends Factory { EventBinder(Object... deps) {} }
final class ExecutorBinder extends Factory { ExecutorBinder(Object... deps) {} }
final class FrameFactory extends Factory { FrameFactory(Object... deps) {} }
final class HandlerBinder extends Factory { HandlerBinder(Object... deps) {} }
final class LifecycleFactory extends Factory { LifecycleFactory(Object... deps) {} }
final class ListenerBinder extends Factory { ListenerBinder(Object... deps) {} }
final class MappingFactory extends Factory { MappingFactory(Object... deps) {} }
final class MetadataEmitterFactory extends Factory { MetadataEmitterFactory(Object... deps) {} }
final class MetadataListenerFactory extends Factory { MetadataListenerFactory(Object... deps) {} }
final class ModuleSourceProvider extends Factory { ModuleSourceProvider(Object... deps) {} }
final class NativeAdFactory extends Factory { NativeAdFactory(Object... deps) {} }
final class OptionsFactory extends Factory { OptionsFactory(Object... deps) {} }
final class PauseEmitterFactory extends Factory { PauseEmitterFactory(Object... deps) {} }
final class PositionWatcherFactory extends Factory { PositionWatcherFactory(Object... deps) {} }
final class PresenterFactory extends Factory { PresenterFactory(Object... deps) {} }
final class RelayFactory<T> extends Factory { RelayFactory(Object... deps) {} }
final class RendererFactory extends Factory { RendererFactory(Object... deps) {} }
final class ReporterFactory extends Factory { ReporterFactory(Object... deps) {} }
final class RequestProvider extends Factory { RequestProvider(Object... deps) {} }
final class ResponseProvider extends Factory { ResponseProvider(Object... deps) {} }
final class RewardEmitterFactory extends Factory { RewardEmitterFactory(Object... deps) {} }
final class ShowListenerFactory extends Factory { ShowListenerFactory(Object... deps) {} }
final class SourceProvider extends Factory { SourceProvider(Object... deps) {} }
final class ViewBinderFactory extends Factory { ViewBinderFactory(Object... deps) {} }
final class ViewHolderFactory extends Factory { ViewHolderFactory(Object... deps) {} }
final class VisibilityMonitorFactory extends Factory { VisibilityMonitorFactory(Object... deps) {} }
