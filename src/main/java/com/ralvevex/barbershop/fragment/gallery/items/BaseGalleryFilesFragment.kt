/*
 * Shows a paged grid of gallery files, either for one album or, when no album is passed, for the
 * whole gallery, with swipe-to-refresh and loading of further pages on over-scroll. onViewCreated
 * reads the album from the arguments, creates the presenter, sets up the toolbar, recycler and
 * refresh layout, and then asks for the first page. The presenter replies through
 * onAlbumFilesPaginationInfoRequestSuccess or onRequestError. These callbacks update the shared
 * albumFiles, paginationResponse and isLoading state. Subclasses supply the layout, toolbar
 * styling, layout manager and optional per-item sizes. The enter transition postponed in
 * onCreateView resumes only when one of these callbacks runs.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.RecyclerOverScrollListener
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryPhotoAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseGalleryFilesFragment : BaseFragment(), GalleryFilesContract.View {

    /**
     * A null album selects gallery-wide mode, which decides which presenter request is made,
     * whether the drawer is enabled and which toolbar title is shown.
     */
    internal var album: Album? = null

    /**
     * Keeps over-scroll from starting a second next-page request while one is pending; both result
     * callbacks clear it.
     */
    private var isLoading: Boolean = false
    /**
     * Holds the last page received; its isLast flag and last item id drive the next-page request,
     * and while it is null over-scroll does nothing.
     */
    private var paginationResponse: PaginationResponse<AlbumFile>? = null
    protected lateinit var presenter: GalleryFilesContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    protected val toolbar by view<Toolbar>(com.ralvevex.app13166.R.id.toolbar)
    protected val menuController by lazy { activity as MenuController }
    private val refreshLayout by view<SwipeRefreshLayout>(R.id.swipe_refresh)
    internal val recycler by view<RecyclerViewWithEmptyPlaceholder>(com.ralvevex.app13166.R.id.recycler)
    private val placeholder by view<PlaceholderView>(R.id.empty_placeholder)
    protected val albumFiles = mutableListOf<AlbumFile>()

    private var itemSizes: List<ViewGroup.LayoutParams>? = null

    /**
     * The click handler looks up the clicked row's ImageView through the layout manager, so the
     * row at that position must currently be laid out, and passes it with the whole file list and
     * the position to the gallery item screen.
     */
    private val photoAdapter by lazy {
        GalleryPhotoAdapter(menuController) { position ->
            val view = recycler.layoutManager?.
                    findViewByPosition(position)?.
                    findViewById<ImageView>(R.id.imageView)

            menuController.navigationController
                    .goGalleryItem(
                            view!!,
                            albumFiles,
                            position
                    )
        }.apply { setHasStableIds(true) }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The enter transition waits until the first request succeeds or fails, because both
        // callbacks call startPostponedEnterTransition.
        postponeEnterTransition()
        return inflater.inflate(getLayoutIdRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        album = arguments?.getParcelable(ALBUM_EXTRA)
        presenter = GalleryFilesPresenter(this, menuController)

        initToolbar()
        intiRecycler()
        initRefreshLayout()

        // The first load passes a null cursor with isPagination false, so the result replaces the
        // list rather than being appended.
        album?.let {
            presenter.requestAlbumItems(it.id, null, null, false)
        } ?:
                presenter.requestAlbumAllItems(null, null, false)
    }

    override fun isDrawerEnabled(): Boolean {
        return album == null
    }

    protected open fun styleRecyclerView(recycler: RecyclerViewWithEmptyPlaceholder) {}

    protected fun intiRecycler() {
        with(recycler) {
            placeholder.apply { color = menuController.brandColor }
            setEmptyView(placeholder)
            layoutManager = createLayoutManager()

            // Requests the next page when the list is scrolled past its end
            val overScrollListener = RecyclerOverScrollListener(layoutManager!!) {
                // For example, if the last page had isLast false and its last file had id 42,
                // over-scrolling requests the items after id 42 with isPagination true, and the
                // result is appended.
                if (!isLoading && paginationResponse?.isLast == false) {
                    isLoading = true
                    refreshLayout.isRefreshing = true

                    if (null != album) {
                        presenter.requestAlbumItems(album!!.id, paginationResponse!!.data.last().id, null, true)
                    } else {
                        presenter.requestAlbumAllItems(paginationResponse!!.data.last().id, null, true)
                    }
                }
            }
            addOnScrollListener(overScrollListener)

            adapter = photoAdapter
            setHasFixedSize(true)

            // The subclass styling hook runs last, after the layout manager, listener and adapter
            // are in place.
            styleRecyclerView(this)
        }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        return refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            // The fragment itself handles the gesture in onRefresh.
            setOnRefreshListener(this@BaseGalleryFilesFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        with(toolbar) {
            album?.let {
                title = it.name
            } ?:
                    let {
                        // Without an album, the title comes from the presenter's server title, or
                        // the string resource when that is null or empty.
                        title = presenter.serverTitle().takeIfNotNullNorEmpty() ?:
                                getString(R.string.PHOTO_GALLERY)
                    }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        with(refreshLayout) {
            // The spinner is turned off so that it does not stay visible after the fragment is
            // paused.
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")

        refreshLayout.isRefreshing = true

        // A refresh reloads the first page without a cursor, and the success callback then
        // replaces the whole list.
        album?.let {
            presenter.requestAlbumItems(it.id, null, null, false)
        } ?:
                presenter.requestAlbumAllItems(null, null, false)
    }

    final override fun onAlbumFilesPaginationInfoRequestSuccess(response: PaginationResponse<AlbumFile>, isPagination: Boolean) {
        Timber.d("onAlbumFilesPaginationInfoRequestSuccess")

        with(refreshLayout) {
            isRefreshing = false
        }

        isLoading = false
        paginationResponse = response

        // A page from over-scroll is appended, while a first-page or refresh response clears the
        // list first.
        if (!isPagination) {
            albumFiles.clear()
        }

        albumFiles.addAll(response.data)

        // Sizes are recomputed after the list changes so that the adapter gets items and sizes
        // together; the base class passes null.
        itemSizes = getItemSizes()
        photoAdapter.setItems(albumFiles, itemSizes)

        placeholder.showText()

        startPostponedEnterTransition()
    }

    /**
     * Subclasses may return one layout parameter set per file in albumFiles, in the same order.
     */
    open fun getItemSizes(): List<ViewGroup.LayoutParams>? {
        return null
    }

    protected abstract fun getLayoutIdRes(): Int
    abstract fun initToolbar()
    protected abstract fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestError")

        with(refreshLayout) {
            isRefreshing = false
        }

        isLoading = false
        placeholder.showText()
        startPostponedEnterTransition()

        showErrorToast(context!!, errorId, errorMsg)

        // With no page stored, over-scroll stops loading more until a refresh or first-page
        // request succeeds again.
        paginationResponse = null

        // Sends an app-wide broadcast with this action after every failed request.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Builds the arguments that onViewCreated reads back under ALBUM_EXTRA; a null album yields
     * the gallery-wide mode.
     */
    protected fun getArgumentsBundle(album: Album?): Bundle {
        return Bundle().apply {
            putParcelable(ALBUM_EXTRA, album)
        }
    }

    companion object {
        @JvmStatic
        val TAG: String = BaseGalleryFilesFragment::class.java.simpleName

        private const val ALBUM_EXTRA = "ALBUM_EXTRA"
    }
}
