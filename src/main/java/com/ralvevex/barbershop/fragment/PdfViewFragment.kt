/*
 * Downloads a named PDF through the host activity's FileRepository, saves it to a local file and
 * shows it in a PDFView. A spinner tinted with the brand color shows until the download succeeds
 * or fails. onAttach takes the repository and the color from the activity, onViewCreated starts
 * the download, and onDestroyView cancels it. The title argument is applied to the activity in
 * onResume.
 */
package com.ralvevex.barbershop.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.util.saveResponseToFile
import com.github.barteksc.pdfviewer.PDFView
import com.github.rahatarmanahmed.cpv.CircularProgressView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class PdfViewFragment : Fragment() {

    private lateinit var menuController: BaseContract
    private lateinit var fileRepository: FileRepository
    private var downloadFileJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as BaseContract).let {
            menuController = it
            fileRepository = it.fileRepository
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressBar = requireView().findViewById<CircularProgressView>(R.id.progressBar)
        progressBar.setColor(menuController.brandColor)

        // A missing file name is passed on as an empty string.
        val pdfFileName = requireArguments().getString(PDF_FILE_NAME_EXTRA)
        // The first lambda receives the response on success and the second runs on failure. The
        // returned Job is kept so the download can be cancelled together with the view.
        downloadFileJob = fileRepository.downloadFile(pdfFileName ?: "", Job(), {
            // The response is written under the fixed name BUSINESS_TERMS_OF_USE_PDF. The returned
            // path is unwrapped with !!, so a null path throws on the next line.
            val path = saveResponseToFile(requireContext(), BUSINESS_TERMS_OF_USE_PDF, it)
            val file = File(path!!)
            requireView().findViewById<PDFView>(R.id.pdfView).fromFile(file).load()

            // runAsync already calls back on the main thread; the spinner is hidden through
            // MainScope as well.
            MainScope().launch {
                requireView().findViewById<CircularProgressView>(R.id.progressBar).visibility = View.GONE
            }
        }, { _, _ ->
            MainScope().launch {
                // On failure the spinner is hidden and a broadcast with the
                // EVENT_SHOW_BLOCK_SCREEN action is sent. If the fragment has already detached,
                // context is null and no broadcast goes out.
                requireView().findViewById<CircularProgressView>(R.id.progressBar).visibility = View.GONE
                context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Setting the title in onResume makes the activity title follow this fragment whenever it
        // returns to the foreground.
        activity?.setTitle(arguments?.getString(TITLE_EXTRA))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a download whose callbacks would otherwise call requireView()
        // after the view is gone, which would throw.
        downloadFileJob?.cancel()
    }

    companion object {

        val TAG: String = PdfViewFragment::class.java.simpleName
        const val BUSINESS_TERMS_OF_USE_PDF = "businessTermsOfUse.pdf"

        private const val PDF_FILE_NAME_EXTRA = "PDF_FILE_NAME_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        fun newInstance(pdfFileName: String, title: String): PdfViewFragment {
            val fragment = PdfViewFragment()
            val args = Bundle()
            args.putString(PDF_FILE_NAME_EXTRA, pdfFileName)
            args.putString(TITLE_EXTRA, title)
            fragment.arguments = args
            return fragment
        }
    }
}
