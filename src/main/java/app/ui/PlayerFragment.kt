/*
 * Runs the screen for one channel's video. onCreate builds a ChannelPresenter, and onViewCreated
 * asks it to open the channel named by the "channelKey" argument. After that the presenter drives
 * the screen through the ChannelView callbacks: player, chat, banners, loading state, layout
 * switches. The child VideoFragment sends player and playback events back through the two listener
 * interfaces, and they go straight to the presenter, as do clicks on the like, share and chat-size
 * buttons. Layout changes edit ConstraintSets cloned from rootLayout, with mOriginalConstraintSet
 * holding the compact arrangement. A main-thread handler polls connectivity every two seconds from
 * onViewCreated until onDestroy.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.AdsHelper
import app.binding.VideoPlayerBinding
import app.channels.ChannelDataRepository
import app.channels.ConfigRepository
import app.db.ChainDispatcher
import app.metadata.VideoConfiguration
import app.player.ui.BaseController
import app.playback.ChannelPresenter
import app.channels.StorageUrlResolver
import app.video.VideoFragment
import app.views.ChannelView
import com.ixtevo.opentv.R
import com.ixtevo.opentv.model.ChannelPath
import com.ixtevo.opentv.view.imp.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import player.ContentPlayer
import player.PlayerListener
import view.contract.ChannelContract

/**
 * Acts as the view for ChannelPresenter and as the listener that relays the child player's events
 * to it.
 */
class PlayerFragment : Fragment(),
    PlayerListener,
    BaseController.ControlListener,
    ChannelView,
    View.OnClickListener {

    companion object {

        private const val defaultValue = 0
    }

    /**
     * Set in onCreateView, so any callback that reaches it before the view is inflated throws.
     */
    lateinit var mBinding: VideoPlayerBinding

    /**
     * Created in onCreate and released in onDestroy, so it spans the whole fragment lifecycle
     * rather than the view's.
     */
    lateinit var mPresenter: ChannelContract

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started; results go to a ChainDispatcher built around this fragment.
     */
    lateinit var mLoginActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Snapshot of the compact layout, captured in onViewCreated and refreshed by setAspectRatio;
     * setCompactLayout applies it, so it must exist before either runs.
     */
    lateinit var mOriginalConstraintSet: ConstraintSet

    /**
     * Holds the child player so onPictureInPictureModeChanged can reach it; filled only by
     * showPath.
     */
    var playerFragment : VideoFragment? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as true, so the first poll shows a toast only if the device is offline.
     */
    private var connected = true

    // Polls the connection every 2 seconds and notifies the user when it changes
    private val connectivityChecker = object : Runnable {
        override fun run() {
            // Returning here without reposting ends the polling loop once the fragment is
            // detached.
            if (!isAdded) return
            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 only a Wi-Fi or cellular transport counts as connected, so a network
            // offering only other transports reads as offline; older versions use the deprecated
            // NetworkInfo check.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                if (network != null) {
                    val capabilities = cm.getNetworkCapabilities(network)
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                } else {
                    false
                }
            } else {
                @Suppress("DEPRECATION") cm.activeNetworkInfo?.isConnected == true
            }
            // Toasts fire only on a change: offline after online shows isNotConnected, online
            // after offline shows isConnected, and an unchanged state shows nothing.
            if (!isConnected && connected) {
                Toast.makeText(requireContext(), R.string.isNotConnected, Toast.LENGTH_SHORT).show()
            } else if (isConnected && !connected) {
                Toast.makeText(requireContext(), R.string.isConnected, Toast.LENGTH_SHORT).show()
            }
            connected = isConnected
            // Reposting from inside run() is what keeps the poll going. It stops only through
            // removeCallbacks in onDestroy or the isAdded return above.
            handler.postDelayed(this, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this.requireContext()
        mPresenter = ChannelPresenter(
            this,
            ChannelDataRepository(
                context,
                StorageUrlResolver()
            ),
            ConfigRepository(context),
        )
        // The StartActivityForResult contract returns whatever ActivityResult the launched login
        // activity sets.
        mLoginActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChainDispatcher(this)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending poll before tearing down the presenter stops the runnable from
        // firing on a destroyed fragment.
        handler.removeCallbacks(connectivityChecker)
        mPresenter.onDestroy()
    }

    override fun setAspectRatio(width: String?, height: String?) {
        if (!isAdded) return
        ConstraintSet().apply {
            clone(mBinding.rootLayout)
            // Builds the ratio string from the two parts, for example "16" and "9" give "16:9".
            setDimensionRatio(R.id.videoContainer, "$width:$height")
        }.applyTo(mBinding.rootLayout)
        // Re-capturing the layout here lets a later setCompactLayout restore the new ratio instead
        // of the initial one.
        mOriginalConstraintSet.clone(mBinding.rootLayout)
    }

    override fun closeChat() {
        if (!isAdded) return
        (childFragmentManager.findFragmentByTag("chat") as? ChatFragment)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        AdsHelper.hide(mBinding.commentsContainer)
    }

    override fun resetPlayer() {
        // commitAllowingStateLoss lets the removal go through even after the fragment's state has
        // been saved.
        if (isAdded) childFragmentManager.findFragmentById(R.id.videoContainer)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    override fun shareText(text: String?) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // Wrapping the intent in a chooser shows the app picker, titled with the share string,
        // every time.
        startActivity(Intent.createChooser(intent, resources.getText(R.string.share)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mOriginalConstraintSet = ConstraintSet()
        mOriginalConstraintSet.clone(mBinding.rootLayout)

        // The !! throws if the fragment was created without a "channelKey" argument.
        mPresenter.openChannel(arguments?.getString("channelKey")!!)

        mBinding.likeButton.setOnClickListener(this)
        mBinding.shareButton.setOnClickListener(this)
        mBinding.maximizeChat.setOnClickListener(this)

        // The first check runs two seconds after the view is created, and each run then schedules
        // the next.
        handler.postDelayed(connectivityChecker, 2000)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullscreen() {
        // The presenter is notified before the host activity restores its own UI.
        mPresenter.onExitFullscreen()
        (requireActivity() as? MainActivity)?.run {
            homePresenter.exitFullscreen()
            showSystemUi()
        }
    }

    override fun showPlayerError() {
        // The dialog cannot be cancelled, so the OK button and its CloseOnClickListener are the
        // only way out of it.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.playerError)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, CloseOnClickListener(this))
            .show()
    }

    override fun setTitle(videoName: String) {
        if (!isAdded) return
        (activity as? MainActivity)?.run {
            // Writes to the activity's own binding, not this fragment's mBinding.
            this.mBinding.toolbar.title = videoName
        }
    }

    override fun openLogin() {
        mLoginActivityResultLauncher.launch(AdsHelper.createLoginIntent())
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun enterFullscreen() {
        mPresenter.onEnterFullscreen()
        (requireActivity() as? MainActivity)?.run {
            homePresenter.enterFullscreen()
            hideSystemUi()
            isFullscreen = true
        }
    }

    override fun showChat(chatId: String?) {
        if (!isAdded) return
        mBinding.commentsContainer.visibility = View.VISIBLE
        // The tag check stops a second ChatFragment from being added when the chat is already
        // showing.
        if (childFragmentManager.findFragmentByTag("chat") !is ChatFragment) {
            val fragment = ChatFragment().apply {
                arguments = Bundle().apply {
                    putString("chatIdK", chatId)
                }
            }
            childFragmentManager.beginTransaction().add(
                R.id.commentsContainer,
                fragment,
                "chat"
            ).commit()
        }
    }

    override fun showPath(channelPath: ChannelPath) {
        if (!isAdded) return
        // A "player" fragment already held by the child manager is reused: it is kept in the field
        // and the listeners are attached to it once.
        var playerFragment = childFragmentManager.findFragmentByTag("player") as? VideoFragment
        if (playerFragment != null) {
            this.playerFragment = playerFragment
            if (this !in playerFragment.playbackListeners) playerFragment.playbackListeners.add(this)
            if (this !in playerFragment.playerListeners) playerFragment.playerListeners.add(this)
        }
        else {
            val videoConfiguration = VideoConfiguration().apply {
                uri = Uri.parse(channelPath.url)
                // A user agent is merged into the headers, overriding any existing "User-Agent"
                // key. For example, headers {"A":"1"} with agent "X" give
                // {"A":"1","User-Agent":"X"}, and null headers with agent "X" give
                // {"User-Agent":"X"}. With no agent, the headers pass through unchanged, null
                // included.
                headers = channelPath.userAgent?.let { (channelPath.headers ?: mapOf()) + ("User-Agent" to it) } ?: channelPath.headers
                // Fills in default settings only when none are set.
                if(settings == null) settings = VideoConfiguration.Settings()
            }
            playerFragment = VideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("videoVastt", videoConfiguration)
                    putBoolean("mostrarControles", true)
                }
            }
            // Kept in the field for onPictureInPictureModeChanged to forward to.
            this.playerFragment = playerFragment
            playerFragment.playbackListeners.add(this)
            playerFragment.playerListeners.add(this)
            // Added under the "player" tag, which is what lets a later showPath find and reuse
            // this instance.
            childFragmentManager.beginTransaction().add(R.id.videoContainer, this.playerFragment!!, "player").commitAllowingStateLoss()
        }
    }

    override fun setViewCount(count: Int) {
        mBinding.viewsCounter.text = String.format(getString(R.string.viewsCounterFormat), count)
        // Index 0 is the start-side compound drawable. Counts 1, 2 and 3 tint it gold, silver and
        // bronze, and any other count, such as 0 or 10, tints it colorPrimary. A missing drawable
        // leaves the text set and the tint skipped.
        mBinding.viewsCounter.compoundDrawables.getOrNull(0).also { drawable ->
            ContextCompat.getColor(this@PlayerFragment.requireContext(),
                when (count) {
                    1 -> R.color.gold
                    2 -> R.color.silver
                    3 -> R.color.bronze
                    else -> R.color.colorPrimary
                }
            ).let { color -> drawable?.setTint(color) }
        }
    }

    override fun expandVideo() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.rootLayout)
        // Pinning the bottom to the parent lets the video fill downward. collapseVideo
        // clears this same constraint again.
        constraintSet.connect(R.id.videoContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(mBinding.rootLayout)
        mBinding.rootLayout.setBackgroundColor(Color.BLACK)
    }

    override fun showActions() {
        AdsHelper.show(mBinding.buttonsContainer)
    }

    override fun hideActions() {
        AdsHelper.hide(mBinding.buttonsContainer)
    }


    override fun hideFullscreenAd() {
        AdsHelper.removeAdViews(mBinding.fullScreenAd)
        AdsHelper.hide(mBinding.fullScreenAd)
    }
    
    override fun setCompactLayout() {
        // A height of 0 lets the constraints size the video container once the original set is
        // reapplied below.
        mBinding.videoContainer.updateLayoutParams {
            height = 0
        }

        mBinding.buttonsContainer.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Applying the snapshot undoes the constraint changes made by setWideLayout.
        mOriginalConstraintSet.applyTo(mBinding.rootLayout)
        mBinding.maximizeChat.setIconResource(R.drawable.ic_baseline_unfold_more)
        AdsHelper.show(mBinding.viewsCounter)
    }

    override fun setWideLayout() {
        mBinding.videoContainer.updateLayoutParams {
            // Fixes the video height at 111 dp, converted to pixels for the current screen
            // density.
            height = AdsHelper.dpToPx(111, requireContext())
        }

        // Moves the buttons to the right of the video, between the top of the parent and the ad
        // container, and places the comments below the ad container.
        ConstraintSet().apply {
            clone(mBinding.rootLayout)
            clear(R.id.videoContainer, ConstraintSet.END)
            connect(R.id.buttonsContainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(R.id.buttonsContainer, ConstraintSet.BOTTOM, R.id.adContainerView, ConstraintSet.TOP)
            connect(R.id.buttonsContainer, ConstraintSet.START, R.id.videoContainer, ConstraintSet.END)
            connect(R.id.commentsContainer, ConstraintSet.TOP, R.id.adContainerView, ConstraintSet.BOTTOM)
        }.applyTo(mBinding.rootLayout)

        mBinding.buttonsContainer.updateLayoutParams {
            // Height 0 makes the buttons stretch between their new top and bottom constraints.
            height = 0
        }

        AdsHelper.hide(mBinding.viewsCounter)
        mBinding.maximizeChat.setIconResource(R.drawable.ic_baseline_unfold_less)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        mPresenter.setPictureInPicture(isInPictureInPictureMode)
        // The presenter is told first, then the player fragment, if one has been created.
        playerFragment?.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun toggleFullscreenAd() {
        if (!isAdded) return
        // Visibility of the full-screen ad container decides the toggle: when visible, its ads are
        // removed and it is hidden; otherwise it is shown and a banner is loaded into it.
        if(mBinding.fullScreenAd.visibility == View.VISIBLE) {
            AdsHelper.removeAdViews(mBinding.fullScreenAd)
            AdsHelper.hide(mBinding.fullScreenAd)
        }
        else {
            AdsHelper.show(mBinding.fullScreenAd)
            AdsHelper.showBanner(mBinding.fullScreenAd, requireActivity())
        }
    }

    override fun setLiked(value: Boolean) {
        mBinding.likeButton.setIconResource(if(value) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
    }

    override fun hideLoading() {
        if (isAdded) {
            (requireActivity() as? MainActivity)?.hideProgress()
        }
    }

    override fun showLoading() {
        if (isAdded) {
            (requireActivity() as? MainActivity)?.showProgress()
        }
    }

    override fun collapseVideo() {
        ConstraintSet().apply {
            clone(mBinding.rootLayout)
            // Clearing the bottom constraint undoes what expandVideo connects.
            clear(R.id.videoContainer, ConstraintSet.BOTTOM)
        }.applyTo(mBinding.rootLayout)
        mBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundColor))
    }

    override fun onPlaybackEvent(event: Int, params: List<BaseController.ControlListener.ContentItem>) {
        mPresenter.onPlaybackEvent(event, params)
    }

    override fun hideBanner() {
        AdsHelper.removeAdViews(mBinding.adContainerView)
        AdsHelper.hide(mBinding.adContainerView)
    }

    override fun showBanner() {
        AdsHelper.show(mBinding.adContainerView)
        AdsHelper.showBanner(mBinding.adContainerView, requireActivity())
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the three buttons this fragment registered; any other
        // view is ignored.
        when(v){
            mBinding.likeButton -> mPresenter.toggleLike()
            mBinding.shareButton -> mPresenter.share()
            mBinding.maximizeChat -> mPresenter.toggleWideLayout()
        }
    }

    override fun onPlayerEvent(
        player: ContentPlayer?,
        reason: Int,
        params: MutableList<PlayerListener.PlayerCommand>
    ) {
        mPresenter.onPlayerEvent(player, reason, params)
    }

    override fun setGoogleApiKey(googleApiKey: String) {

    }
}
