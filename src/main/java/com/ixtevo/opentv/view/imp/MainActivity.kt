/*
 * Hosts the main screen as the view for three presenters. onCreate builds the home, ad and cast
 * presenters, inflates the data-binding layout, wires the view pager, the bottom navigation and
 * the toolbar, and only then starts the presenters. From there the presenters drive the UI by
 * calling the show/hide/select methods here, while user events (page swipes, menu clicks, channel
 * picks, back, leaving the app) are passed back to them. The presenters are lateinit and the
 * binding is set up in onCreate, so no presenter callback may run before onCreate finishes. A
 * rewarded ad is shared state: the load callback stores it, showAd reads it, and dismissal or a
 * failed load clears it.
 */
package com.ixtevo.opentv.view.imp

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.firebase.ui.auth.AuthUI
import com.ixtevo.opentv.R
import com.ixtevo.opentv.model.Channel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.views.AdPlayerView
import app.views.CastView
import screen.HomeView
import app.binding.MainActivityBinding
import app.firebase.TaskResultCallback as SignOutListener
import hotchemi.android.rate.AppRate
import app.db.ChainDispatcher
import listeners.RewardEarnedListener
import navigation.CloseClickListener
import view.contract.AdContract
import view.contract.CastControl as CastPresenter
import app.playback.HomePresenter
import app.playback.AdPlaybackPresenter
import app.playback.CastButtonPresenter
import app.auth.opentv.AuthListener
import app.channels.ChannelDataRepository
import app.channels.ConfigRepository
import app.channels.IntentChannelSource
import app.channels.StorageUrlResolver
import app.channels.UserProfileRepository
import app.ui.BackStackListener
import app.ui.ProgressActivity
import app.ui.MainPagerAdapter
import app.ui.PlayerFragment
import app.ui.WatchAdDialog
import app.ui.ZoomOutPageTransformer
import app.ads.AdsHelper.createLoginIntent
import app.ads.AdsHelper.dpToPx
import app.ads.AdsHelper.hide
import app.ads.AdsHelper.removeAdViews
import app.ads.AdsHelper.show
import app.ads.AdsHelper.showBanner

/**
 * Implements the view interfaces the presenters talk to, plus the toolbar's menu listener, so most
 * public methods here are callbacks invoked by presenters rather than by the framework.
 */
class MainActivity : ProgressActivity(), HomeView, AdPlayerView, CastView, Toolbar.OnMenuItemClickListener {
    /**
     * Holds the last rewarded ad that loaded. It is null until onAdLoaded runs and is reset to
     * null after the ad is dismissed or a load fails, so showAd is a no-op in those states.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * These are assigned in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHomePresenter: HomePresenter
    lateinit var mAdPresenter: AdContract
    lateinit var mCastPresenter: CastPresenter
    @JvmField var backStackTop: String? = null
    lateinit var mBinding: MainActivityBinding
    /**
     * Registered in onCreate, as the Activity Result API requires registration before the activity
     * is started, so launchLogin only works after onCreate.
     */
    lateinit var mLoginActivityResultLauncher: ActivityResultLauncher<Intent>
    val homePresenter get() = mHomePresenter
    val castPresenter get() = mCastPresenter
    /**
     * Built lazily on first use, after the fragment manager and lifecycle exist. The pager and
     * hideLoginError share this one instance, so fragments[2] refers to the page the pager
     * actually shows.
     */
    private val pagerAdapter by lazy { MainPagerAdapter(supportFragmentManager, lifecycle) }
    private val rewardListener = RewardEarnedListener(this)
    /**
     * Attached to each ad in onAdLoaded. Dismissal notifies the presenter and drops the ad, so
     * another load is needed before showAd can display anything.
     */
    private val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            mAdPresenter.onAdDismissed()
            rewardedAd = null
        }

        // A show failure is reported, but the ad reference is kept.
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            mAdPresenter.onAdFailedToShow()
        }
    }
    private val rewardedAdLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            mAdPresenter.onAdFailedToLoad()
            rewardedAd = null
        }

        // The parameter shadows the field, hence the this@MainActivity qualifier to store it.
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            this@MainActivity.rewardedAd = rewardedAd
            mAdPresenter.onAdLoaded()
            this@MainActivity.rewardedAd?.setFullScreenContentCallback(fullScreenContentCallback)
        }
    }

    /**
     * The ad unit id comes from a string resource. The result arrives asynchronously in
     * rewardedAdLoadCallback, not as a return value.
     */
    public override fun loadRewardedAd () {
        val adRequest = AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()
        RewardedAd.load(this, getString(R.string.rewardedAd), adRequest, rewardedAdLoadCallback)
    }

    public override fun signOut () {
        AuthUI.getInstance().signOut(this).addOnCompleteListener(SignOutListener(this))
    }

    /**
     * Builds a fresh PlayerFragment on every call, with the key (possibly null) under the
     * "channelKey" argument. It replaces whatever is in playerContainer. The four animations are
     * enter, exit, pop-enter and pop-exit, so popping reuses the same slide pair.
     */
    public override fun showPlayer (channelKey:String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
        val playbackFragment = PlayerFragment()
        val bundle = Bundle()
        bundle.putString("channelKey", channelKey)
        playbackFragment.arguments = bundle
        transaction.replace(R.id.playerContainer, playbackFragment, null)
        // Named back-stack entry, so Back pops the player. The BackStackListener registered in
        // onCreate observes this change.
        transaction.addToBackStack("player")
        transaction.commit()
    }

    /**
     * Page index 2 is the fragment whose binding carries loginErrorMessage. If that page has not
     * been created yet, nothing is reloaded or hidden.
     */
    public override fun hideLoginError () {
        val fragment = pagerAdapter.fragments[2]
        if (fragment != null) {
            fragment.getPresenter().loadChannels(null)
            val fragmentBinding = fragment.binding
            // GONE, so the message also gives up its layout space.
            fragmentBinding.loginErrorMessage.setVisibility(View.GONE)
        }
    }

    public override fun launchLogin () {
        mLoginActivityResultLauncher.launch(createLoginIntent())
    }

    /**
     * While fullscreen, Back is consumed only to leave fullscreen. If the container holds no
     * PlayerFragment, Back does nothing at all.
     */
    public override fun onBackPressed () {
        if (isFullscreen) {
            val fragment = supportFragmentManager.findFragmentById(R.id.playerContainer)
            if (fragment is PlayerFragment) {
                fragment.exitFullscreen()
            }
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        val urlResolver = StorageUrlResolver()
        // The home and ad presenters each get their own repository, resolver and config instances;
        // none are shared between them.
        val channelRepository = ChannelDataRepository(this, urlResolver)
        val channelSource = IntentChannelSource(intent, channelRepository)
        val userRepository = UserProfileRepository()
        val configRepository = ConfigRepository(this)
        mHomePresenter = HomePresenter(this, channelSource, userRepository, configRepository)
        val adChannelRepository = ChannelDataRepository(this, StorageUrlResolver())
        mAdPresenter = AdPlaybackPresenter(
            this,
            adChannelRepository,
            StorageUrlResolver(),
            ConfigRepository(this)
        )
        mCastPresenter = CastButtonPresenter(this, this)

        // A recreated activity reuses the flag stored by onSaveInstanceState. Otherwise the
        // resource decides; for example, a device where R.bool.isTablet is true gets sensor
        // landscape below.
        val isTablet = if (savedInstanceState != null && savedInstanceState.containsKey("tabletK")) {
            savedInstanceState.getBoolean("tabletK")
        } else {
            getResources().getBoolean(R.bool.isTablet)
        }

        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }

        // The binding must exist before any presenter touches the views, which is why the
        // presenters are started at the end of onCreate.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // AuthListener receives the login screen's result.
        mLoginActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AuthListener(this))

        mCastPresenter.attachRouteButton(mBinding.mediaRouteButton)
        // A channel is cast whenever a cast session is already connected.
        // setCastConnected keeps this in sync afterwards.
        mAdPresenter.setCasting(mCastPresenter.isConnected())

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        // Forwards the zero-based page position (0, 1 or 2 for the pages shown here) on every page
        // change, including changes made by setCurrentItem.
        mBinding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            public override fun onPageSelected (position:Int) {
                mHomePresenter.onPageSelected(position)
            }
        })

        mBinding.mainViewPager.setPageTransformer(ZoomOutPageTransformer())
        mBinding.bottomNavigation.inflateMenu(R.menu.bottom_navigation)
        mBinding.mainViewPager.setAdapter(pagerAdapter)
        // ChainDispatcher handles bottom navigation item selection.
        mBinding.bottomNavigation.setOnItemSelectedListener(ChainDispatcher(this))

        // Rating prompt: counts launches and asks for a rating once the conditions are met
        AppRate.with(this)
            .setInstallDays(0)
            .setLaunchTimes(3)
            .setRemindInterval(2)
            .setShowLaterButton(true)
            .setDebug(false)
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(this)

        // start runs before setTablet, and onRestoreInstanceState later calls setTablet again with
        // the saved value.
        mHomePresenter.start()
        mHomePresenter.setTablet(isTablet)
        mAdPresenter.start()
    }

    /**
     * Called when the user leaves via Home or similar. If a player with a video is showing, it
     * tries picture-in-picture: API 26+ with an aspect ratio, API 24–25 without one, and nothing
     * below 24 or when the device lacks the feature.
     */
    public override fun onUserLeaveHint () {
        super.onUserLeaveHint()
        val fragment = supportFragmentManager.findFragmentById(R.id.playerContainer)
        val playerFragment = fragment as? PlayerFragment
        if (playerFragment != null) {
            val videoPlayer = playerFragment.playerFragment
            if (videoPlayer != null) {
                try {
                    if (videoPlayer.requireActivity().packageManager.hasSystemFeature("android.software.picture_in_picture")) {
                        val sdkInt = Build.VERSION.SDK_INT
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            // Defaults to a 16:9 window when the player has no aspect ratio
                            val params = PictureInPictureParams.Builder()
                                .setAspectRatio(Rational(videoPlayer.aspectWidth ?: 16, videoPlayer.aspectHeight ?: 9))
                                .build()
                            videoPlayer.requireActivity().enterPictureInPictureMode(params)
                        } else if (sdkInt >= Build.VERSION_CODES.N) {
                            videoPlayer.requireActivity().enterPictureInPictureMode()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("FirePlayer", "Error al entrar en PIP Mode", e)
                }
            }
        }
    }

    /**
     * Skipped while finishing, since showing a dialog then could fail. Option 1 shows the ad; any
     * other option declines and passes along the remember choice.
     */
    public override fun showInvitationDialog () {
        if (!isFinishing) {
            val dialog = WatchAdDialog()
            dialog.onOptionSelected = { option: Int, remember: Boolean ->
                if (option == 1) {
                    showAd()
                } else {
                    mAdPresenter.onInvitationDeclined(remember)
                }
            }
            dialog.show(supportFragmentManager, "invitation")
        }
    }

    public override fun onViewReady () {
    }

    public override fun showLoading () = showProgress()

    public override fun hideLoading () = hideProgress()

    /**
     * Does nothing when no ad is loaded; the reward goes to rewardListener.
     */
    public override fun showAd () {
        rewardedAd?.show(this, rewardListener)
    }

    public override fun showCastDevice (deviceName:String?) {
        // The format string receives the device name; a null name is formatted as "null".
        val message = getString(R.string.chromecastDeviceMessageFormat).format(deviceName)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the menu and the navigation icon first, which undoes showCloseButton, then inflates
     * the menu that matches the sign-in state.
     */
    public override fun showMenu (signedIn:Boolean) {
        mBinding.toolbar.menu.clear()
        mBinding.toolbar.setTitle(getString(R.string.opentv_name))
        mBinding.toolbar.setNavigationIcon(null)
        mBinding.toolbar.setOnMenuItemClickListener(this)
        mBinding.toolbar.inflateMenu(if
        (signedIn) R.menu.mainactivity_logged_menu else R.menu.mainactivity_not_logged_menu)
    }

    public override fun selectLatest () {
        // Latest and the second page use an 88 dp margin for the floating button; the other
        // selections use 16 dp.
        setBottomMargin(88)
        mBinding.bottomNavigation.setSelectedItemId(R.id.latest)
    }

    public override fun hideCastButton () {
        hide(mBinding.chromecastButtonGroup)
    }

    public override fun hideBottomNavigation () {
        hide(mBinding.bottomNavigation)
    }

    /**
     * Replaces the menu with a close icon; showMenu restores the normal toolbar.
     */
    public override fun showCloseButton () {
        mBinding.toolbar.menu.clear()
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        mBinding.toolbar.setNavigationOnClickListener(CloseClickListener(this))
    }

    public override fun selectPopular () {
        setBottomMargin(16)
        mBinding.bottomNavigation.setSelectedItemId(R.id.popular)
    }

    public override fun showSecondPage () {
        setBottomMargin(88)
        mBinding.mainViewPager.setCurrentItem(1)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun lockPortrait () {
        // Portrait, fixed regardless of the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * The guideline and adViewContainer bindings are nullable, so these steps are skipped in
     * layouts that lack those views.
     */
    public override fun hideSidePanel () {
        mBinding.guideline?.setGuidelinePercent(0f)
        mBinding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun lockLandscape () {
        // Sensor landscape, so either landscape side is allowed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    }

    public override fun showFirstPage () {
        setBottomMargin(16)
        mBinding.mainViewPager.setCurrentItem(0)
    }

    /**
     * Splits the screen at the middle and fixes the player at 350 dp, converted to pixels.
     */
    public override fun showSidePanel () {
        mBinding.guideline?.setGuidelinePercent(0.5f)
        mBinding.playerContainer.getLayoutParams().width = dpToPx(350, this)
    }

    /**
     * Converts dp to pixels, e.g. 16 dp on a density-2 screen gives 32 px, then reassigns the
     * params so the layout picks up the new margin.
     */
    fun setBottomMargin (margin:Int) {
        val layoutParams = mBinding.floatingActionButton.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = dpToPx(margin, this)
        mBinding.floatingActionButton.setLayoutParams(layoutParams)
    }

    public override fun showToolbar () {
        show(mBinding.toolbar)
    }

    /**
     * Removes the ad views before hiding the container, so the banner is gone rather than just
     * invisible.
     */
    public override fun hideAdBanner () {
        mBinding.adViewContainer?.let { removeAdViews(it) }
        mBinding.adViewContainer?.let { hide(it) }
    }

    public override fun getAssets (): AssetManager {
        return resources.getAssets()
    }

    /**
     * Channel selection goes to the ad presenter, not the home presenter.
     */
    public override fun onChannelSelected (channel:Channel?) {
        mAdPresenter.playChannel(channel)
    }

    public override fun castVideo (urlVideo:String, name:String, icon:String) {
        mCastPresenter.loadMedia(urlVideo, name, icon)
    }

    public override fun hidePager () {
        hide(mBinding.mainViewPager)
    }

    public override fun showAdBanner () {
        mBinding.adViewContainer?.let { show(it) }
        mBinding.adViewContainer?.let { showBanner(it, this) }
    }

    public override fun showBottomNavigation () {
        show(mBinding.bottomNavigation)
    }

    /**
     * The presenters are released after the framework teardown, in the order ad, home, cast.
     */
    public override fun onDestroy () {
        super.onDestroy()
        mAdPresenter.onDestroy()
        mHomePresenter.release()
        mCastPresenter.onDestroy()
    }

    /**
     * Returns true for every item, including unknown ids and a null item, so each click counts as
     * handled.
     */
    public override fun onMenuItemClick (item:MenuItem?):Boolean {
        val idItem = item?.itemId
        when (idItem) {
            R.id.shareApp -> mHomePresenter.shareApp()
            R.id.app_logout -> mHomePresenter.signOut()
            R.id.login -> mHomePresenter.launchLogin()
            else -> {
            }
        }
        return true
    }

    /**
     * Cast state follows the activity lifecycle: paused here and resumed in onResume.
     */
    public override fun onPause () {
        super.onPause()
        mCastPresenter.onPause()
    }

    public override fun onPictureInPictureModeChanged (isInPictureInPictureMode:Boolean, newConfig:Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The normal layout is restored only when leaving PiP.
        if (!isInPictureInPictureMode) {
            restoreLayout()
        }
        // The home presenter is told about both entering and leaving picture-in-picture.
        mHomePresenter.setPictureInPicture(isInPictureInPictureMode)
    }

    public override fun onRestoreInstanceState (savedInstanceState:Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A bundle without "tabletK" gives false, the phone layout.
        val tablet = savedInstanceState.getBoolean("tabletK")
        mHomePresenter.setTablet(tablet)
    }

    public override fun onResume () {
        super.onResume()
        mCastPresenter.onResume()
        // Refreshes the toolbar on every resume, e.g. after returning from the login screen.
        mHomePresenter.updateToolbar()
    }

    public override fun onSaveInstanceState (outState:Bundle) {
        // Stores the current resource value before super, which onCreate and
        // onRestoreInstanceState read back.
        outState.putBoolean("tabletK", resources.getBoolean(R.bool.isTablet))
        super.onSaveInstanceState(outState)
    }

    public override fun showCastButton () {
        show(mBinding.chromecastButtonGroup)
    }

    public override fun showThirdPage () {
        setBottomMargin(16)
        mBinding.mainViewPager.setCurrentItem(2)
    }

    public override fun hideToolbar () {
        hide(mBinding.toolbar)
    }

    public override fun showPager () {
        show(mBinding.mainViewPager)
    }

    public override fun selectFavorites () {
        setBottomMargin(16)
        mBinding.bottomNavigation.setSelectedItemId(R.id.favorites)
    }

    /**
     * Keeps the ad presenter's casting flag in sync after the initial value set in onCreate.
     */
    public override fun setCastConnected (isConnected:Boolean) {
        mAdPresenter.setCasting(isConnected)
    }

    /**
     * The action and extra strings are the standard send-intent values. The chooser is given a
     * null title.
     */
    public override fun shareApp () {
        val sharingIntent = Intent()
        sharingIntent.setAction("android.intent.action.SEND")
        sharingIntent.putExtra("android.intent.extra.TEXT", resources.getString(R.string.shareAppMessage))
        sharingIntent.setType("text/plain")
        startActivity(Intent.createChooser(sharingIntent, null as CharSequence?))
    }
}
