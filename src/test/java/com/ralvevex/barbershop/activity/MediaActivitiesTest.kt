package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.flow.about.policies.PoliciesActivity
import com.ralvevex.barbershop.fragment.PdfViewFragment
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.getFileUri
import com.ralvevex.barbershop.view.TouchImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The media screens the app opens as activities: the business terms PDF (about screen -> PoliciesActivity, which
 * downloads the file through FileApi and hands it to the PDF view), the fullscreen image and image gallery, and the
 * fullscreen video, whose play takes audio focus and whose pause and closing give it back (also after another app's
 * short sound).
 */
@RunWith(RobolectricTestRunner::class)
class MediaActivitiesTest {

    private lateinit var menu: MenuActivity

    @Before
    fun startApp() {
        menu = MenuSession.open()
    }

    @Test
    fun theAboutScreensTermsLinkShowsTheTermsPdfFromTheServer() {
        // The business puts its terms PDF on the server (FileApi upload) and names it in the app config.
        val pdf = File(menu.cacheDir, "terms.pdf").apply { writeBytes(twoPagePdf()) }
        var uploaded: List<UploadedFileModel>? = null
        menu.fileRepository.uploadFile(Uri.fromFile(pdf), Job(), { uploaded = it }, { id, msg -> throw AssertionError("upload: $id $msg") })
        val name = await("the upload") { uploaded }.single().fileName
        BackendServer.locked {
            BackendServer.state.obj("appConfig").apply {
                addProperty("termsOfUseFileName", name)
                getAsJsonObject("termsOfUse").addProperty("fileName", name)
            }
        }
        menu.appConfigStorage.store(runBlocking(Dispatchers.IO) { menu.appConfigRepository.getAppConfig(menu.appId).await() })

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.ABOUT, 0, true).run()
        val terms = MenuSession.screen<BaseAboutUsFragment>(menu).requireView().findViewById<TextView>(R.id.business_terms_tv)
        assertEquals(View.VISIBLE, terms.visibility)
        await("the terms link's text (the app details)") { terms.text.isNotEmpty() }
        terms.performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(PoliciesActivity::class.java.name, next.component?.className)

        val policies = Robolectric.buildActivity(PoliciesActivity::class.java, next).setup().get()
        // The fragment downloads the file (FileApi), keeps it in the app's files and hands it to the PDF view; the spinner goes.
        await("the terms downloaded") { policies.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(terms.text.toString(), policies.title.toString())
        assertEquals(View.VISIBLE, policies.findViewById<PDFView>(R.id.pdfView).visibility)
        assertArrayEquals(pdf.readBytes(), File(getFileUri(policies, PdfViewFragment.BUSINESS_TERMS_OF_USE_PDF)).readBytes())
    }

    @Test
    fun theFullscreenScreensShowTheImagesTheyWereGiven() {
        // A single image (as the feed and events open it)
        menu.navigationController.goImageFullScreen(ImageView(menu), "hair.png")
        val single = Robolectric.buildActivity(FullscreenImageActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        awaitImage(single.findViewById(R.id.touchImageView), "hair.png")

        // A gallery, from the intent the shop template builds, opened at the second image
        val files = listOf("hair.png", "beard.png", "nails.png").map { GeekFile(it, mediaSize = null) }
        val intent = menu.shopTemplate.createFullscreenImageGalleryIntent(menu, files, 1)
        @Suppress("UNCHECKED_CAST") val galleryClass = Class.forName(intent.component!!.className) as Class<BaseFullscreenImageGalleryActivity>
        val gallery = Robolectric.buildActivity(galleryClass, intent).setup().get()
        awaitImage(gallery.photoContainerIv, "beard.png")
        assertFillsTheScreen(gallery, gallery.photoContainerIv)
        assertEquals(3, gallery.viewPager.adapter!!.count)
        assertEquals(1, gallery.viewPager.currentItem)
        // the pager takes over from the still photo when the shared-element transition ends (none plays here)
        gallery.viewPager.visibility = View.VISIBLE
        awaitImage(currentPageImage(gallery), "beard.png")
        gallery.viewPager.currentItem = 2
        awaitImage(currentPageImage(gallery), "nails.png")
        // back hands the page the user left on to the caller
        gallery.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        assertEquals(2, shadowOf(gallery).resultIntent.getIntExtra(BaseFullscreenImageGalleryActivity.POSITION_EXTRA, -1))
    }

    @Test
    fun aZoomedPictureSwipedOnPastItsEdgeTurnsTheGalleryPage() {
        val files = listOf("hair.png", "beard.png").map { GeekFile(it, mediaSize = null) }
        val intent = menu.shopTemplate.createFullscreenImageGalleryIntent(menu, files, 0)
        @Suppress("UNCHECKED_CAST") val galleryClass = Class.forName(intent.component!!.className) as Class<BaseFullscreenImageGalleryActivity>
        val gallery = Robolectric.buildActivity(galleryClass, intent).setup().get()
        val pager = gallery.viewPager.apply { visibility = View.VISIBLE }
        val picture = currentPageImage(gallery) as TouchImageView
        awaitImage(picture, "hair.png")
        val middle = pager.width / 2f
        val start = SystemClock.uptimeMillis()
        // a double tap zooms in
        gesture(pager, start, middle, middle)
        gesture(pager, start + 100, middle, middle)
        assertTrue(picture.isZoomed())
        // the user swipes on toward the next page: the picture moves until its right edge shows, then the pager takes the swipe
        val leftward = (9 downTo 1).map { pager.width * it / 10f }.toFloatArray()
        repeat(2) { gesture(pager, start + 1000L * (it + 1), *leftward) }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theVideoScreenShowsThePlayerAcrossTheScreenWithItsControls() {
        menu.navigationController.goVideoFullScreen(ImageView(menu), "hair.png", "clip.mp4")
        val video = Robolectric.buildActivity(FullscreenExoVideoPlayerActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        MenuSession.idle()
        assertFillsTheScreen(video, video.findViewById(R.id.playerView))
        val progress = video.findViewById<View>(R.id.exo_progress)
        assertTrue(progress.isShown && progress.width > 0 && progress.height > 0)
        // while it plays, its position stands beside the pause button
        val pause = video.findViewById<View>(R.id.exo_pause)
        assertTrue(pause.isShown && video.findViewById<View>(R.id.exo_position).left >= pause.right)
    }

    @Test
    fun theVideoScreenTakesAudioFocusWhenItPlaysAndGivesItBackOnPauseAndOnLeaving() {
        menu.navigationController.goVideoFullScreen(ImageView(menu), "hair.png", "clip.mp4")
        val screen = Robolectric.buildActivity(FullscreenExoVideoPlayerActivity::class.java, shadowOf(menu).nextStartedActivity).setup()
        val video = screen.get()
        MenuSession.idle()
        val audio = shadowOf(video.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // the video starts on its own, and asks for the sound first
        val started = audio.lastAudioFocusRequest
        assertNotNull("no audio focus requested when the video started", started)
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, started.durationHint)
        // another app plays a short sound (a notification) and gives the sound back
        started.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        started.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // pausing gives the sound back; playing again asks for it again
        video.findViewById<View>(R.id.exo_pause).performClick()
        MenuSession.idle()
        assertSame(started.listener, audio.lastAbandonedAudioFocusListener)
        val play = video.findViewById<View>(R.id.exo_play)
        assertTrue(play.isShown)
        play.performClick()
        MenuSession.idle()
        val playing = audio.lastAudioFocusRequest
        assertNotSame("no audio focus requested when play was tapped again", started, playing)
        assertTrue(video.findViewById<View>(R.id.exo_pause).isShown)
        // leaving the screen while it plays gives the sound back too
        screen.pause().stop().destroy()
        assertSame(playing.listener, audio.lastAbandonedAudioFocusListener)
    }

    /** One finger across [view] at half its height: down at the first x, through the others, up at the last, 20 ms apart. */
    private fun gesture(view: View, downTime: Long, vararg xs: Float) = xs.forEachIndexed { i, x ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 20L * i, action, x, view.height / 2f, 0))
    }

    private fun assertFillsTheScreen(activity: Activity, view: View) {
        val screen = activity.window.decorView
        assertEquals(screen.width, view.width)
        assertTrue("${view.height} of ${screen.height}", view.height > screen.height * 3 / 4)
    }

    private fun currentPageImage(gallery: BaseFullscreenImageGalleryActivity): ImageView = await("the current page") {
        gallery.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.isShown == true }?.requireView()?.findViewById(R.id.touchImage)
    }

    /** Waits until [view] shows exactly the server's image [name]. */
    private fun awaitImage(view: ImageView, name: String) {
        val bytes = OkHttpClient().newCall(Request.Builder().url(BackendServer.url("uploads/images/$name")).build()).execute().body!!.bytes()
        val expected = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        await("$name on screen") { (view.drawable as? BitmapDrawable)?.bitmap?.sameAs(expected) }
    }

    /** A small PDF of two A6 pages with a line of text each. */
    private fun twoPagePdf(): ByteArray {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] /Contents 5 0 R /Resources << /Font << /F1 7 0 R >> >> >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] /Contents 6 0 R /Resources << /Font << /F1 7 0 R >> >> >>",
            stream("BT /F1 14 Tf 20 380 Td (Terms of use) Tj ET"),
            stream("BT /F1 14 Tf 20 380 Td (Returns within 14 days) Tj ET"),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun stream(content: String) = "<< /Length ${content.length} >>\nstream\n$content\nendstream"
}
