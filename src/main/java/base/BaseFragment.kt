/*
 * Gives a fragment a view binding that lives exactly as long as its view: onCreateView builds it
 * through the subclass's inflater function and onDestroyView drops it. onViewCreated then runs the
 * subclass hooks, all of which can use binding. findNavController returns the controller only
 * while this fragment's destination is current, which guards navigation calls.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment that inflates its view binding and then runs its hooks in order: initViews,
 * setupViews, onViewReady, initListeners, observeData, onViewCreated(Bundle).
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, for example from a callback
     * that outlives the view.
     */
    val binding: B
        get() = _binding ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // False is passed because the fragment manager attaches the returned root itself.
        val inflated = getBindingInflater()(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        setupViews()
        onViewReady(savedInstanceState)
        initListeners()
        observeData()
        onViewCreated(savedInstanceState)
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun onViewReady(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun observeData() {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    /** The nav controller, only while its current destination is [destinationId]. */
    fun findNavController(destinationId: Int): NavController? {
        val navController = try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }
        // Null when there is no NavHost, no current destination, or a different current
        // destination.
        return navController?.takeIf { it.currentDestination?.id == destinationId }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
