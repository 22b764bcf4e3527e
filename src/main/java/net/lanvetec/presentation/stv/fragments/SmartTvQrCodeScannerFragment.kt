package net.lanvetec.presentation.stv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.search.binding.FragmentSmartTvQrCodeScannerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lanvetec.presentation.stv.SmartTvLoginViewModel
import app.smarttv.ui.SmartTvQrCodeScannerFragmentBase
import app.smarttv.login.ClosedQrScannerState
import app.smarttv.login.IdleQrScannerState
import app.smarttv.login.PausedAndWaitQrScannerState

@AndroidEntryPoint
class SmartTvQrCodeScannerFragment : SmartTvQrCodeScannerFragmentBase() {

    private var binding: FragmentSmartTvQrCodeScannerBinding? = null
    // The activity's view model: the activity reads the scanned text from its login events.
    private val viewModel: SmartTvLoginViewModel by activityViewModels()
    private var isDisabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments count as enabled.
        isDisabled = arguments?.getBoolean(ARG_KEY_IS_DISABLE) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so the scanner setup runs only once per
        // fragment instance; the response collector is launched for every new view.
        if (binding == null) {
            binding = FragmentSmartTvQrCodeScannerBinding.inflate(inflater, container, false)

            if (!isDisabled) {
                binding!!.barcodeView.initializeFromIntent(Intent())
                binding!!.barcodeView.decodeContinuous { result ->
                    viewModel.detectedQrCodeText(result.text)
                }
            } else {
                // When disabled the scanner is never initialized and no lifecycle observer drives it.
                binding!!.barcodeView.visibility = View.GONE
            }
        }

        // Collected only while the view is RESUMED; states emitted outside that window are
        // dropped since the flow has no replay.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                when (it) {
                    is IdleQrScannerState -> binding!!.barcodeView.resume()
                    is ClosedQrScannerState -> binding!!.barcodeView.pause()
                    is PausedAndWaitQrScannerState -> binding!!.barcodeView.pauseAndWait()
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Added on every onCreateView while enabled, each time to the new view lifecycle, so the
        // scanner follows the view's pause and resume.
        if (!isDisabled) {
            viewLifecycleOwner.lifecycle.addObserver(CodeViewLifecycleObserver())
        }
        return binding!!.root
    }

    inner class CodeViewLifecycleObserver : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            binding!!.barcodeView.pauseAndWait()
        }

        override fun onResume(owner: LifecycleOwner) {
            binding!!.barcodeView.resume()
        }
    }


    companion object {
        const val ARG_KEY_IS_DISABLE = "arg_key_is_disable"

        fun newInstance() = SmartTvQrCodeScannerFragment()
    }
}
