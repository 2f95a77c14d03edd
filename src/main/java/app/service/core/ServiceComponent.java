/*
 * Builds a graph of providers for ad-event emitters, reporters, handlers and a presenter from an
 * app-level component and three modules, assigning each field only after everything it takes as
 * input exists. For each event kind, single-listener providers and app-level listener-set
 * providers are merged into a SetProvider, and an emitter provider is built over that set. Most
 * single-object providers are wrapped in a CachingProvider unless the factory already is one. The
 * presenter provider is a DelegatingProvider whose delegate is set last, which lets handlers built
 * earlier depend on it. The overridden methods pull the emitters and the presenter out of these
 * providers.
 */
package app.service.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every provider field is final and assigned once in the constructor, so a provider can only be
 * handed to a factory after its own assignment has run; reading one through this before that point
 * does not compile.
 */
public final class ServiceComponent extends BaseComponent {
   public final AppComponent appComponent;
   /**
    * One ModuleConfig instance shared by ClickListenerFactory, ShowListenerFactory and
    * DismissListenerFactory, so all three receive the same object.
    */
   public final support.ModuleConfig moduleConfig = new support.ModuleConfig(2);
   /**
    * Built straight from appModule and not wrapped; it is the most widely shared input, going to
    * the ad-source, spec, ad-state, reporter, lifecycle, loader, native-ad and layout factories
    * among others.
    */
   public final Provider<com.google.android.gms.internal.ads.wk> requestProvider;
   /**
    * Kept as a raw Provider; its only consumers are ClickListenerFactory and ShowListenerFactory.
    */
   public final Provider adSourceProvider;
   public final Provider<ListenerPair<ClickListener>> clickListenerProvider;
   public final Provider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
   public final Provider<ClickEmitter> clickEmitterProvider;
   /**
    * Comes from the TrackerDefaults singleton; each of its listener binders (impression, open,
    * load, app-event, dismiss, pause) is given the shared executor, and AdLoaderFactory also takes
    * it.
    */
   public final Provider<com.google.android.gms.internal.ads.rg_2> trackerProvider;
   public final Provider<ListenerPair<ImpressionListener>> trackerImpressionListenerProvider;
   public final Provider<AdDescriptor> descriptorProvider;
   public final Provider<com.google.android.gms.internal.ads.yk> responseProvider;
   public final Provider<AdSpec> adSpecProvider;
   public final Provider<View> viewProvider;
   /**
    * Its impression, open, load, show and pause binders each receive ExecutorDefaults.INSTANCE
    * rather than the shared executor that the tracker binders use.
    */
   public final Provider<com.google.android.gms.internal.ads.ag_2> adStateProvider;
   public final Provider<ListenerPair<ImpressionListener>> adStateImpressionListenerProvider;
   public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
   public final Provider<ImpressionEmitter> impressionEmitterProvider;
   public final Provider<ImpressionReporter> impressionReporterProvider;
   public final Provider<ClickReporter> clickReporterProvider;
   public final Provider<ListenerPair<OpenListener>> reporterOpenListenerProvider;
   public final Provider<ListenerPair<OpenListener>> trackerOpenListenerProvider;
   public final Provider<ListenerPair<OpenListener>> adStateOpenListenerProvider;
   public final Provider<Set<ListenerPair<OpenListener>>> openListenersProvider;
   public final Provider<OpenEmitter> openEmitterProvider;
   public final Provider<ListenerPair<LoadListener>> reporterLoadListenerProvider;
   public final Provider<ListenerPair<LoadListener>> trackerLoadListenerProvider;
   public final Provider<ListenerPair<com.google.android.gms.internal.ads.ng_2>> trackerAppEventListenerProvider;
   public final Provider<com.google.android.gms.internal.ads.wj> signalProvider;
   public final Provider<ListenerPair<com.google.android.gms.internal.ads.ng_2>> signalAppEventListenerProvider;
   public final Provider<Set<ListenerPair<com.google.android.gms.internal.ads.ng_2>>> appEventListenersProvider;
   public final Provider<AppEventEmitter> appEventEmitterProvider;
   public final Provider<ListenerPair<LoadListener>> appEventLoadListenerProvider;
   public final Provider<ListenerPair<LoadListener>> adStateLoadListenerProvider;
   public final Provider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
   public final Provider<LoadEmitter> loadEmitterProvider;
   public final Provider<VideoListener> videoListenerProvider;
   public final Provider<ListenerPair<VideoListener>> videoListenerPairProvider;
   public final Provider<Set<ListenerPair<VideoListener>>> videoListenersProvider;
   public final Provider<VideoEmitter> videoEmitterProvider;
   public final Provider<ListenerPair<ShowListener>> sourceShowListenerProvider;
   public final Provider<ListenerPair<ShowListener>> adStateShowListenerProvider;
   public final Provider<Set<ListenerPair<ShowListener>>> showListenersProvider;
   public final Provider<ShowEmitter> showEmitterProvider;
   public final Provider<ImpressionTracker> impressionTrackerProvider;
   public final Provider<ListenerPair<events.DismissListener>> impressionDismissListenerProvider;
   public final Provider<ListenerPair<events.DismissListener>> trackerDismissListenerProvider;
   public final Provider<Set<ListenerPair<events.DismissListener>>> dismissListenersProvider;
   public final Provider<DismissEmitter> dismissEmitterProvider;
   public final Provider<AdViewHolder> viewHolderProvider;
   public final Provider<ViewBinder> viewBinderProvider;
   public final Provider<ListenerPair<com.google.android.gms.ads.g_2.a_2>> metadataListenerProvider;
   public final Provider<Set<ListenerPair<com.google.android.gms.ads.g_2.a_2>>> metadataListenersProvider;
   public final Provider<com.google.android.gms.internal.ads.xg_2> metadataEmitterProvider;
   public final Provider<ListenerPair<ClosedListener>> closedListenerProvider;
   public final Provider<Set<ListenerPair<ClosedListener>>> closedListenersProvider;
   public final Provider<ClosedEmitter> closedEmitterProvider;
   public final Provider<ListenerPair<PauseListener>> trackerPauseListenerProvider;
   public final Provider<ListenerPair<PauseListener>> adStatePauseListenerProvider;
   public final Provider<Set<ListenerPair<PauseListener>>> pauseListenersProvider;
   public final Provider<PauseEmitter> pauseEmitterProvider;
   public final Provider<ListenerPair<ResumeListener>> resumeListenerProvider;
   public final Provider<Set<ListenerPair<ResumeListener>>> resumeListenersProvider;
   public final Provider<ResumeEmitter> resumeEmitterProvider;
   public final Provider<String> adUnitIdProvider;
   public final Provider<AdLifecycle> lifecycleProvider;
   public final Provider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
   public final Provider<RewardEmitter> rewardEmitterProvider;
   public final Provider<AdLoader> adLoaderProvider;
   public final Provider<com.google.android.gms.internal.ads.wa_2> assetsProvider;
   public final Provider<com.google.android.gms.internal.ads.xa_2> optionsProvider;
   public final Provider<com.google.android.gms.internal.ads.ab_2> mappingProvider;
   public final Provider<com.google.android.gms.internal.ads.lh_2> nativeAdProvider;
   public final Provider<AdRenderer> rendererProvider;
   public final Provider<LayoutSpec> layoutSpecProvider;
   public final Provider<com.google.android.gms.internal.ads.jh_2> viewSourceProvider;
   public final Provider<com.google.android.gms.internal.ads.kh_2> renderSourceProvider;
   public final Provider<com.google.android.gms.internal.ads.fh_2> frameProvider;
   public final Provider<FrameTracker> frameTrackerProvider;
   public final Provider<VisibilityMonitor> visibilityMonitorProvider;
   /**
    * Declared as a plain Provider but holds the DelegatingProvider created near the end of the
    * constructor.
    */
   public final Provider<AdPresenter> presenterProvider;
   public final Provider<ClickHandler> clickHandlerProvider;
   public final Provider<GestureHandler> gestureHandlerProvider;
   public final Provider<com.google.android.gms.internal.ads.ph_2> nativeClickHandlerProvider;
   public final Provider<com.google.android.gms.internal.ads.oh_2> nativeGestureHandlerProvider;
   public final Provider<OverlayController> overlayControllerProvider;
   public final Provider<PositionWatcher> positionWatcherProvider;

   /**
    * Order of assignment follows the dependency graph: for example the load listener set needs the
    * app-event load listener, which needs the app-event emitter, which needs the app-event set and
    * the signal provider, so that whole chain has to stay above the load set.
    */
   public ServiceComponent(AppComponent appComponent, com.google.android.gms.internal.ads.kc_2 appModule, ViewModule viewModule, ProvidersModule providersModule) {
      this.appComponent = appComponent;
      this.requestProvider = new RequestProvider(appModule);
      Provider<Context> appContext = appComponent.appContextProvider;
      Provider<extras.ExtrasLoader> extrasLoader = appComponent.sharedComponent.extrasLoaderProvider;
      // The trailing 18 is only passed through; SwitchingFactory is reused below with 13, 14, 15,
      // 16, 19 and 24 to 26 and with different inputs each time.
      Provider factory = new factories.SwitchingFactory(appContext, this.requestProvider, extrasLoader, 18);
      Object unset = CachingProvider.UNSET;
      // Wraps the factory in a CachingProvider unless it already is one, so nothing is wrapped
      // twice; the same test repeats for most providers below, while others are stored bare.
      this.adSourceProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new ClickListenerFactory(this.moduleConfig, this.adSourceProvider);
      this.clickListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      int defaultSize = SetProvider.DEFAULT_SIZE;
      // Single-listener providers go in one list and app-level set providers in the other;
      // SetProvider merges both, here one local provider plus two app sets into the click listener
      // set.
      List providers = new ArrayList<>(1);
      List setProviders = new ArrayList<>(2);
      setProviders.add(appComponent.clickListenerSetProvider);
      setProviders.add(appComponent.extraClickListenerSetProvider);
      providers.add(this.clickListenerProvider);
      this.clickListenersProvider = new SetProvider<>(providers, setProviders);
      // The click emitter reads the whole click set; it is later handed to AdLoaderFactory and
      // returned by getClickEmitter.
      factory = new EmitterFactory(this.clickListenersProvider, 1);
      this.clickEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = TrackerDefaults.INSTANCE;
      this.trackerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      SharedComponent shared = appComponent.sharedComponent;
      Provider<Executor> executor = shared.executorProvider;
      factory = new ListenerBinder(this.trackerProvider, executor, 3);
      this.trackerImpressionListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // Descriptor and response both come directly from appModule and are stored without wrapping.
      this.descriptorProvider = new DescriptorProvider(appModule);
      this.responseProvider = new ResponseProvider(appModule);
      // Combines SDK settings, the request tracker, the request and the response; AdStateFactory
      // takes the result, so this step must precede it.
      factory = new CompositeFactory(shared.sdkSettingsProvider, shared.requestTrackerProvider, this.requestProvider, this.responseProvider, 28);
      this.adSpecProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.viewProvider = (Provider) new SourceProvider(viewModule);
      // This one DefaultExecutorProvider instance, cast to a raw Provider, goes to every ad-state
      // binder, the four reporter-based listeners, the signal, app-event and video pairs, the
      // resume emitter and the visibility monitor.
      DefaultExecutorProvider defaultExecutor = ExecutorDefaults.INSTANCE;
      // Takes twelve inputs, mixing app-level context, logging and consent providers with shared
      // executors and the descriptor, request, spec and view built above.
      factory = new AdStateFactory(appComponent.contextProvider, (Provider) defaultExecutor, shared.executorProvider, shared.scheduledExecutorProvider, this.descriptorProvider, this.requestProvider, appComponent.eventLoggerProvider, this.adSpecProvider, this.viewProvider, shared.adClientProvider, appComponent.consentStateProvider, shared.consentStoreProvider);
      this.adStateProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.adStateImpressionListenerProvider = (Provider) new ListenerBinder(this.adStateProvider, defaultExecutor, 2);
      // Impression set: the app-level listener, the tracker-bound and the ad-state-bound
      // listeners, plus two app-level sets.
      providers = new ArrayList<>(3);
      setProviders = new ArrayList<>(2);
      providers.add(appComponent.impressionListenerProvider);
      setProviders.add(appComponent.impressionListenerSetProvider);
      setProviders.add(appComponent.extraImpressionListenerSetProvider);
      providers.add(this.trackerImpressionListenerProvider);
      providers.add(this.adStateImpressionListenerProvider);
      this.impressionListenersProvider = new SetProvider<>(providers, setProviders);
      // The impression emitter built here is read by createAdListeners and also relayed further
      // down into the impression tracker.
      factory = new AggregateFactory(this.impressionListenersProvider, 4);
      this.impressionEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The impression and click reporters share context, task runner, descriptor, request and SDK
      // settings; the impression one also takes reporting config, the click one time source and
      // app id.
      factory = new factories.SettingsFactory(appComponent.contextProvider, shared.taskRunnerProvider, shared.reportingConfigProvider, this.descriptorProvider, this.requestProvider, shared.sdkSettingsProvider, 1);
      this.impressionReporterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new ReporterFactory(appComponent.contextProvider, shared.taskRunnerProvider, this.descriptorProvider, this.requestProvider, shared.sdkSettingsProvider, shared.timeSourceProvider, appComponent.appIdProvider, 2);
      this.clickReporterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // Both reporters and the default executor feed four listener providers (open here, then
      // load, closed and resume), which differ only in the trailing number.
      factory = new factories.SwitchingFactory(this.impressionReporterProvider, defaultExecutor, this.clickReporterProvider, 15);
      this.reporterOpenListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new ExecutorBinder(this.trackerProvider, executor, 3);
      this.trackerOpenListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.adStateOpenListenerProvider = (Provider) new ExecutorBinder(this.adStateProvider, defaultExecutor, 2);
      // Open set: two app-level listeners, the reporter, tracker and ad-state listeners, plus two
      // app-level sets.
      providers = new ArrayList<>(5);
      setProviders = new ArrayList<>(2);
      providers.add(appComponent.openListenerProvider);
      providers.add(appComponent.extraOpenListenerProvider);
      setProviders.add(appComponent.openListenerSetProvider);
      setProviders.add(appComponent.extraOpenListenerSetProvider);
      providers.add(this.reporterOpenListenerProvider);
      providers.add(this.trackerOpenListenerProvider);
      providers.add(this.adStateOpenListenerProvider);
      this.openListenersProvider = new SetProvider<>(providers, setProviders);
      // The open emitter feeds createAdListeners and NativeAdFactory.
      factory = new RelayFactory<>(this.openListenersProvider, 2);
      this.openEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new factories.SwitchingFactory(this.impressionReporterProvider, defaultExecutor, this.clickReporterProvider, 16);
      this.reporterLoadListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new CallbackBinder(this.trackerProvider, executor, 4);
      this.trackerLoadListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new EventBinder(this.trackerProvider, executor, 2);
      this.trackerAppEventListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The signal provider is bound into the app-event set here and is also a direct input of
      // PresenterFactory.
      factory = SignalDefaults.INSTANCE;
      this.signalProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.signalAppEventListenerProvider = (Provider) new ExecutorBinder(this.signalProvider, defaultExecutor, 5);
      providers = new ArrayList<>(2);
      setProviders = new ArrayList<>(1);
      setProviders.add(appComponent.appEventListenerSetProvider);
      providers.add(this.trackerAppEventListenerProvider);
      providers.add(this.signalAppEventListenerProvider);
      this.appEventListenersProvider = new SetProvider<>(providers, setProviders);
      // Here CallbackBinder's second input is the request provider, not an executor; the resulting
      // app-event emitter is then itself bound into a load listener in the next step.
      factory = new CallbackBinder(this.appEventListenersProvider, this.requestProvider, 5);
      this.appEventEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.appEventLoadListenerProvider = (Provider) new ExecutorBinder(this.appEventEmitterProvider, defaultExecutor, 1);
      this.adStateLoadListenerProvider = (Provider) new CallbackBinder(this.adStateProvider, defaultExecutor, 3);
      // Load set: two app-level listeners, then the reporter, tracker, app-event and ad-state
      // listeners, plus two app-level sets.
      providers = new ArrayList<>(6);
      setProviders = new ArrayList<>(2);
      providers.add(appComponent.loadListenerProvider);
      providers.add(appComponent.extraLoadListenerProvider);
      setProviders.add(appComponent.loadListenerSetProvider);
      setProviders.add(appComponent.extraLoadListenerSetProvider);
      providers.add(this.reporterLoadListenerProvider);
      providers.add(this.trackerLoadListenerProvider);
      providers.add(this.appEventLoadListenerProvider);
      providers.add(this.adStateLoadListenerProvider);
      this.loadListenersProvider = new SetProvider<>(providers, setProviders);
      // The load emitter feeds createAdListeners and NativeAdFactory.
      factory = new EmitterFactory(this.loadListenersProvider, 0);
      this.loadEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The video listener is built from the request and request tracker, then bound with the
      // default executor into the pair that joins the video set.
      factory = new HandlerBinder(this.requestProvider, shared.requestTrackerProvider, 4);
      this.videoListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.videoListenerPairProvider = (Provider) new HandlerBinder(this.videoListenerProvider, defaultExecutor, 1);
      providers = new ArrayList<>(1);
      setProviders = new ArrayList<>(1);
      setProviders.add(appComponent.videoListenerSetProvider);
      providers.add(this.videoListenerPairProvider);
      this.videoListenersProvider = new SetProvider<>(providers, setProviders);
      factory = new AggregateFactory(this.videoListenersProvider, 7);
      this.videoEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // Built like the click listener, from the shared ModuleConfig and the ad source.
      factory = new ShowListenerFactory(this.moduleConfig, this.adSourceProvider);
      this.sourceShowListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.adStateShowListenerProvider = (Provider) new HandlerBinder(this.adStateProvider, defaultExecutor, 2);
      // Show set: four app-level listeners (including the SDK and logging ones), the ad-source and
      // ad-state listeners, plus three app-level sets.
      providers = new ArrayList<>(6);
      setProviders = new ArrayList<>(3);
      providers.add(appComponent.showListenerProvider);
      providers.add(appComponent.extraShowListenerProvider);
      providers.add(appComponent.sdkShowListenerProvider);
      setProviders.add(appComponent.showListenerSetProvider);
      setProviders.add(appComponent.extraShowListenerSetProvider);
      setProviders.add(appComponent.sdkShowListenerSetProvider);
      providers.add(appComponent.loggingShowListenerProvider);
      providers.add(this.sourceShowListenerProvider);
      providers.add(this.adStateShowListenerProvider);
      this.showListenersProvider = new SetProvider<>(providers, setProviders);
      factory = new CombinerFactory(this.showListenersProvider, 3);
      this.showEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The impression emitter is relayed into an impression tracker that DismissListenerFactory
      // wraps, so the impression emitter becomes an input of the dismiss set.
      factory = new RelayFactory<>(this.impressionEmitterProvider, 1);
      this.impressionTrackerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.impressionDismissListenerProvider = (Provider) new DismissListenerFactory(this.moduleConfig, this.impressionTrackerProvider);
      factory = new ExecutorBinder(this.trackerProvider, executor, 4);
      this.trackerDismissListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      providers = new ArrayList<>(2);
      setProviders = new ArrayList<>(1);
      setProviders.add(this.appComponent.dismissListenerSetProvider);
      providers.add(this.impressionDismissListenerProvider);
      providers.add(this.trackerDismissListenerProvider);
      this.dismissListenersProvider = new SetProvider<>(providers, setProviders);
      factory = new CombinerFactory(this.dismissListenersProvider, 4);
      this.dismissEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The view holder from viewModule is stored bare and feeds the view binder, frame,
      // visibility monitor, handlers, overlay controller and presenter.
      this.viewHolderProvider = new ViewHolderFactory(viewModule);
      this.viewBinderProvider = new ViewBinderFactory(this.viewHolderProvider);
      // The metadata listener combines providersModule, the view binder and the shared executor.
      this.metadataListenerProvider = new MetadataListenerFactory(providersModule, this.viewBinderProvider, executor);
      providers = new ArrayList<>(1);
      setProviders = new ArrayList<>(1);
      setProviders.add(this.appComponent.metadataListenerSetProvider);
      providers.add(this.metadataListenerProvider);
      this.metadataListenersProvider = new SetProvider<>(providers, setProviders);
      factory = new MetadataEmitterFactory(this.metadataListenersProvider);
      this.metadataEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new factories.SwitchingFactory(this.impressionReporterProvider, defaultExecutor, this.clickReporterProvider, 14);
      this.closedListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      providers = new ArrayList<>(1);
      // Collections.emptyList() for the set providers means the closed set has no app-level
      // contributions, only the reporter-based listener; the resume set is built the same way.
      setProviders = Collections.emptyList();
      providers.add(this.closedListenerProvider);
      this.closedListenersProvider = new SetProvider<>(providers, setProviders);
      factory = new CombinerFactory(this.closedListenersProvider, 5);
      this.closedEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new EventBinder(this.trackerProvider, executor, 1);
      this.trackerPauseListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The ad-state pause binder is stored bare, unlike the tracker pause binder above it.
      this.adStatePauseListenerProvider = new EventBinder(this.adStateProvider, defaultExecutor, 0);
      providers = new ArrayList<>(2);
      setProviders = new ArrayList<>(1);
      setProviders.add(this.appComponent.pauseListenerSetProvider);
      providers.add(this.trackerPauseListenerProvider);
      providers.add(this.adStatePauseListenerProvider);
      this.pauseListenersProvider = new SetProvider<>(providers, setProviders);
      // The pause emitter is stored bare; besides the pause set it has one further consumer, the
      // resume emitter.
      this.pauseEmitterProvider = new PauseEmitterFactory(this.pauseListenersProvider);
      factory = new factories.SwitchingFactory(this.impressionReporterProvider, defaultExecutor, this.clickReporterProvider, 13);
      this.resumeListenerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      providers = new ArrayList<>(1);
      setProviders = Collections.emptyList();
      providers.add(this.resumeListenerProvider);
      this.resumeListenersProvider = new SetProvider<>(providers, setProviders);
      // The resume emitter takes the pause emitter as well as the resume set, so the whole pause
      // chain must be built before it.
      factory = new factories.SwitchingFactory(this.pauseEmitterProvider, this.resumeListenersProvider, defaultExecutor, 19);
      this.resumeEmitterProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.adUnitIdProvider = new AdUnitIdProvider(appModule);
      // Lifecycle combines the request, the ad unit id from appModule, the app-level ad counter
      // and the response.
      this.lifecycleProvider = new LifecycleFactory(this.requestProvider, this.adUnitIdProvider, this.appComponent.adCounterProvider, this.responseProvider);
      providers = new ArrayList<>(1);
      setProviders = new ArrayList<>(1);
      setProviders.add(this.appComponent.rewardListenerSetProvider);
      providers.add(this.appComponent.rewardListenerProvider);
      this.rewardListenersProvider = new SetProvider<>(providers, setProviders);
      // The reward emitter is stored bare and is consumed only by AdLoaderFactory.
      this.rewardEmitterProvider = new RewardEmitterFactory(this.rewardListenersProvider);
      // The ad loader gathers the click and show emitters, reward source, lifecycle, tracker and
      // reward emitter; it is the first input of PresenterFactory.
      this.adLoaderProvider = new AdLoaderFactory(this.descriptorProvider, this.requestProvider, this.clickEmitterProvider, this.showEmitterProvider, this.appComponent.rewardSourceProvider, this.lifecycleProvider, this.trackerProvider, this.rewardEmitterProvider);
      this.assetsProvider = new AssetsFactory(providersModule);
      this.optionsProvider = new OptionsFactory(providersModule);
      this.mappingProvider = new MappingFactory(providersModule);
      // Assets, options and mapping from providersModule are combined with the load and open
      // emitters, context, request, network monitor and display info.
      factory = new NativeAdFactory(this.assetsProvider, this.optionsProvider, this.mappingProvider, this.loadEmitterProvider, this.openEmitterProvider, this.appComponent.appContextProvider, this.requestProvider, this.appComponent.sharedComponent.networkMonitorProvider, this.appComponent.displayInfoProvider, 1);
      this.nativeAdProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.rendererProvider = (Provider) new RendererFactory(providersModule, this.nativeAdProvider);
      // Unlike its listener-set uses, CombinerFactory here takes only the request provider.
      factory = new CombinerFactory(this.requestProvider, 8);
      this.layoutSpecProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.viewSourceProvider = (Provider) new SourceProvider(providersModule);
      this.renderSourceProvider = (Provider) new ModuleSourceProvider(providersModule);
      this.frameProvider = new FrameFactory(this.viewHolderProvider);
      // The frame tracker wraps the frame built from the view holder and is passed to both the
      // visibility monitor and the presenter.
      factory = new AggregateFactory(this.frameProvider, 9);
      this.frameTrackerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // Takes both the shared executor and the default executor, and is an input of the overlay
      // controller and the presenter.
      this.visibilityMonitorProvider = new VisibilityMonitorFactory(this.appComponent.appInfoProvider, this.appComponent.displayInfoProvider, this.layoutSpecProvider, this.viewHolderProvider, this.viewSourceProvider, this.renderSourceProvider, executor, (Provider) defaultExecutor, this.frameTrackerProvider);
      // The presenter is created before its factory so that the handlers below can depend on it.
      DelegatingProvider<AdPresenter> presenter = new DelegatingProvider<>();
      this.presenterProvider = presenter;
      // All three handlers are built around presenterProvider while its delegate is still unset;
      // only the provider object is stored here, not a presenter.
      factory = new factories.SwitchingFactory(this.adUnitIdProvider, this.presenterProvider, this.viewHolderProvider, 25);
      this.clickHandlerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new factories.SwitchingFactory(this.adUnitIdProvider, this.presenterProvider, this.viewHolderProvider, 24);
      this.gestureHandlerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      factory = new factories.SwitchingFactory(this.adUnitIdProvider, this.presenterProvider, this.viewHolderProvider, 26);
      this.nativeClickHandlerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // ExecutorBinder is reused here with the presenter and the view holder rather than a
      // listener source and an executor.
      factory = new ExecutorBinder(this.presenterProvider, this.viewHolderProvider, 7);
      this.nativeGestureHandlerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      // The overlay controller also depends on the presenter, making it a fourth participant in
      // the cycle that the DelegatingProvider breaks.
      factory = new CompositeFactory(this.appComponent.contextProvider, this.viewHolderProvider, this.visibilityMonitorProvider, this.presenterProvider, 8);
      this.overlayControllerProvider = factory instanceof CachingProvider ? factory : new CachingProvider<>(factory);
      this.positionWatcherProvider = new PositionWatcherFactory(viewModule, this.appComponent.contextProvider, this.appComponent.displayInfoProvider);
      // PresenterFactory takes nineteen inputs, among them the loader, renderer, visibility
      // monitor, all four handlers and the overlay controller.
      factory = new PresenterFactory(this.adLoaderProvider, executor, this.viewHolderProvider, this.rendererProvider, this.visibilityMonitorProvider, this.layoutSpecProvider, this.appComponent.overlayManagerProvider, this.clickHandlerProvider, this.gestureHandlerProvider, this.nativeClickHandlerProvider, this.nativeGestureHandlerProvider, this.overlayControllerProvider, this.positionWatcherProvider, this.appComponent.sharedComponent.adClientProvider, this.appComponent.sharedComponent.networkMonitorProvider, this.appComponent.contextProvider, this.frameTrackerProvider, this.signalProvider, this.appComponent.sharedComponent.adOptionsProvider);
      // Setting the delegate last closes the cycle: the handlers and overlay controller hold
      // presenterProvider, and the presenter factory holds them.
      DelegatingProvider.setDelegate(this.presenterProvider, factory instanceof CachingProvider ? factory : new CachingProvider<>(factory));
   }

   /**
    * Calls get on nine emitter providers in a fixed order (open, load, impression, show, app
    * ad-event, dismiss, metadata, closed, resume) and passes them positionally; the fifth comes
    * from appComponent rather than this component.
    */
   @Override
   public final com.google.android.gms.internal.ads.pj_2 createAdListeners() {
      return new com.google.android.gms.internal.ads.pj_2(
         this.openEmitterProvider.get(),
         this.loadEmitterProvider.get(),
         this.impressionEmitterProvider.get(),
         this.showEmitterProvider.get(),
         this.appComponent.adEventEmitterProvider.get(),
         this.dismissEmitterProvider.get(),
         this.metadataEmitterProvider.get(),
         this.closedEmitterProvider.get(),
         this.resumeEmitterProvider.get()
      );
   }

   /**
    * Uses exactly the arguments and order of createAdListeners but builds an EventListeners, so a
    * change to either argument list affects both.
    */
   @Override
   public final EventListeners createEventListeners() {
      return new EventListeners(
         this.openEmitterProvider.get(),
         this.loadEmitterProvider.get(),
         this.impressionEmitterProvider.get(),
         this.showEmitterProvider.get(),
         this.appComponent.adEventEmitterProvider.get(),
         this.dismissEmitterProvider.get(),
         this.metadataEmitterProvider.get(),
         this.closedEmitterProvider.get(),
         this.resumeEmitterProvider.get()
      );
   }

   /**
    * Returns from the same provider that AdLoaderFactory received in the constructor.
    */
   @Override
   public final ClickEmitter getClickEmitter() {
      return this.clickEmitterProvider.get();
   }

   /**
    * Goes through the DelegatingProvider, whose delegate is set only at the end of the
    * constructor.
    */
   @Override
   public final AdPresenter getPresenter() {
      return this.presenterProvider.get();
   }
}
