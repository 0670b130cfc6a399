/*
 * Lists gallery albums in a paged list with pull-to-refresh, as a base class whose subclasses
 * supply the layout and the toolbar setup. onViewCreated creates a GalleryAlbumsPresenter and
 * requests the first page. The presenter answers through onAlbumsPaginationInfoRequestSuccess or
 * onAlbumsPaginationInfoRequestError. Every request turns on the refresh spinner, and both
 * callbacks turn it off. The isLoading and isLast flags decide whether scrolling to the bottom
 * asks for another page. The host activity must implement MenuController, which supplies the brand
 * color and is passed to the presenter and the adapter.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryAlbumAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseGalleryAlbumsFragment : BaseFragment(), GalleryAlbumsContract.View {

    /**
     * Set in onAttach. Subclasses read it in initToolbar, which runs later from onViewCreated.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: GalleryAlbumsContract.Presenter

    private lateinit var adapter: GalleryAlbumAdapter

    /**
     * Only a successful response updates this flag. Once it is true, scrolling asks for no more
     * pages, but a pull-to-refresh still sends a request.
     */
    private var isLast: Boolean = false
    /**
     * Stays true from the moment a request is sent until either callback arrives, so repeated
     * bottom-scroll events during a load do not send duplicate requests.
     */
    private var isLoading: Boolean = false

    /**
     * These views are looked up by id through the view delegate. They are used only from
     * onViewCreated onward, after the layout is inflated.
     */
    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(com.ralvevex.barbershop.R.id.swipe_refresh)
    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder: PlaceholderView by view(com.ralvevex.barbershop.R.id.empty_placeholder)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The presenter must exist before getAlbumPaginationInfo runs below. A new presenter is
        // created each time the view is created.
        presenter = GalleryAlbumsPresenter(this, menuController)

        initToolbar()
        initRecycler()
        initRefreshLayout()

        // false marks this as a first-page load rather than a pagination request.
        getAlbumPaginationInfo(false)
    }

    internal abstract fun initToolbar()

    private fun initRecycler(): RecyclerViewWithEmptyPlaceholder {
        placeholder.setColor(menuController.brandColor)
        recycler.setHasFixedSize(true)
        // The placeholder is the recycler's empty view and is tinted with the brand color.
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(activity)
        adapter = GalleryAlbumAdapter(menuController)
        recycler.adapter = adapter
        // The listener calls onScrolled on this fragment, which handles it through the contract's
        // BottomScrolledListener.
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(recycler.layoutManager as LinearLayoutManager, this))
        return recycler
    }

    private fun initRefreshLayout(): SwipeRefreshLayout = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener(this@BaseGalleryAlbumsFragment)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        // The title is set again on every resume. A null or empty server title falls back to the
        // localized PHOTO_GALLERY string.
        toolbar.title = presenter.serverTitle().takeIfNotNullNorEmpty()
                ?: getString(com.ralvevex.barbershop.R.string.PHOTO_GALLERY)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        // The spinner is hidden on pause even if a request is still running. isLoading is not
        // changed here, so a later callback still resets it.
        refreshLayout.run {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    private fun getAlbumPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo")
        // count is always null here. The isPagination flag comes back in the success callback,
        // which passes it to adapter.updateList.
        presenter.requestAlbumPaginationInfo(null, isPagination)
        refreshLayout.isRefreshing = true
        isLoading = true
    }

    override fun isDrawerEnabled(): Boolean = true

    override fun onRefresh() {
        getAlbumPaginationInfo(false)
    }

    override fun onScrolled() {
        // Example: reaching the bottom with isLast false and isLoading false sends one request
        // with isPagination true. Further scroll events are ignored until a callback clears
        // isLoading.
        if (isLast.not() && !isLoading) {
            getAlbumPaginationInfo(true)
        }
    }

    override fun onAlbumsPaginationInfoRequestSuccess(response: PaginationResponse<Album?>, isPagination: Boolean) {
        Timber.d("onAlbumsPaginationInfoRequestSuccess")

        refreshLayout.isRefreshing = false
        isLoading = false
        isLast = response.isLast
        // When data is null or empty, the adapter is not updated, so pages already loaded stay in
        // the list and the placeholder text is shown.
        if (response.data.isNullOrEmpty().not()) {
            // The element type is narrowed from Album? to Album without filtering out nulls.
            @Suppress("UNCHECKED_CAST")
            adapter.updateList(response.data as MutableList<Album>, isPagination)
        } else {
            placeholder.showText()
        }
    }

    override fun onAlbumsPaginationInfoRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onAlbumsPaginationInfoRequestError")

        refreshLayout.isRefreshing = false
        isLoading = false
        // The placeholder text appears only when nothing has been loaded yet. Otherwise the loaded
        // albums stay visible and only the toast is shown.
        if (adapter.isEmpty) {
            placeholder.showText()
        }
        showErrorToast(context!!, errorId, errorMsg)
        // A broadcast with this action is sent after every request error, whether or not albums
        // are already shown.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun getPresenter(): BasePresenter = presenter

    companion object {
        val TAG: String = BaseGalleryAlbumsFragment::class.java.simpleName
    }
}
