/*
 * Shows the pack-creation wizard's summary page and keeps it in step with the wizard's state.
 * onCreateView inflates the binding, wires the Publish button and starts collecting the view
 * model's state whenever the view is at least STARTED. Each emitted state goes to render, which
 * fills the title, truths and dares rows through show and sets the Publish button and the loading
 * overlay. The view model comes from the parent fragment's store, so this page shares the instance
 * the parent holds rather than owning its own.
 */
package packsave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.moreCards.ClickListener
import app.pack.user.PackIcons
import com.belmemex.truthordare.R
import com.belmemex.truthordare.databinding.FragmentCreatePackSummaryBinding
import com.belmemex.truthordare.databinding.LayoutListItemBinding
import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel
import kotlinx.coroutines.launch

/**
 * The wizard's last page: the pack as it would be published (image, title, truth and dare counts,
 * or what is wrong with each), and the Publish button.
 */
class SavePackFragment : Fragment() {

    /** The wizard's view model, shared with the host fragment. */
    @JvmField
    val viewModelLazy = ViewModelLazy(
        CreatePackViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelProviderFactory },
        { requireParentFragment().defaultViewModelCreationExtras },
    )

    /**
     * Set only between onCreateView and onDestroyView; cleared there so the fragment does not hold
     * on to a destroyed view tree.
     */
    private var binding: FragmentCreatePackSummaryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreatePackSummaryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.buttonPublish.setOnClickListener(ClickListener(4, this))
        // Scoped to the view lifecycle, so the collection is cancelled with the view;
        // repeatOnLifecycle stops it below STARTED and restarts it, rendering the current state
        // again, when the fragment starts once more.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // render is given the local binding captured above, not the nullable field, so it
                // never has to handle null while the collection runs.
                viewModelLazy.value.state.collect { render(binding, it as CreatePackState) }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the old views once the view lifecycle ends.
        binding = null
        super.onDestroyView()
    }

    private fun render(binding: FragmentCreatePackSummaryBinding, state: CreatePackState) {
        // An imageId with no entry in categoryIcons leaves whatever image was shown before.
        PackIcons.categoryIcons[state.imageId]?.let { binding.imageViewPack.setImageResource(it) }
        // The title is shown trimmed; titleError is a string resource id that, when present,
        // replaces the value in the row.
        binding.listItemTitle.show(getString(R.string.pack_title), state.title.trim(), state.titleError?.let { getString(it) })
        // The count is of validTruths only, and the error text gets the fixed number as its format
        // argument.
        binding.listItemTruths.show(
            getString(R.string.create_pack_truths),
            state.validTruths.size.toString(),
            state.truthsError?.let { getString(it, 7) },
        )
        binding.listItemDares.show(
            getString(R.string.create_pack_dares),
            state.validDares.size.toString(),
            state.daresError?.let { getString(it, 5) },
        )
        // The button stays disabled while a request is loading, even for a valid state, so Publish
        // cannot be pressed twice in one run.
        binding.buttonPublish.isEnabled = state.isValid && !state.isLoading
        binding.containerLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    /** One summary row: its header, and the value or, when the value is not acceptable, the error. */
    private fun LayoutListItemBinding.show(header: String, info: String, error: String?) {
        textViewHeader.text = header
        textViewInfo.text = info
        // Exactly one of value and error is visible: a null error shows the value, and any error
        // hides it.
        textViewInfo.visibility = if (error == null) View.VISIBLE else View.GONE
        textViewError.text = error
        textViewError.visibility = if (error == null) View.GONE else View.VISIBLE
    }
}
