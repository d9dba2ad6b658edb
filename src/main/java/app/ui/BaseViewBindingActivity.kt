package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import ads3.LanguageHelper
import scan.ScanFragment
import com.zaltetor.tool.qrcodebarcode.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewBindingActivity<B : ViewBinding> : AppCompatActivity(), CoroutineScope {
    lateinit var binding: B
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    abstract fun createBinding(): (LayoutInflater) -> B
    open fun onBindingReady(savedInstanceState: Bundle?) {}
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and before the layout is inflated.
        LanguageHelper.applyLanguage(this)
        super.onCreate(savedInstanceState)
        val inflated = createBinding()(layoutInflater)
        setContentView(inflated.getRoot())
        // binding is set only after setContentView, and before onBindingReady, so overrides of
        // onBindingReady can use it.
        binding = inflated
        onBindingReady(savedInstanceState)
    }
    // Shows the fragment with the given tag (adding it if needed) and hides the others
    open fun switchFragment(fragment: Fragment?, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        val existingFragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        // An existing fragment is shown again. Otherwise the passed fragment is added, and it must
        // then be non-null or !! throws.
        if (existingFragment != null) {
            transaction.show(existingFragment)
        } else {
            transaction.add(R.id.layout_fragment_container, fragment!!, tag)
        }

        val fragments = supportFragmentManager.getFragments()
        if (fragments.size > 0) {
            val scanFragment = supportFragmentManager.findFragmentByTag(ScanFragment.Companion.getTag())
            for (frag in fragments) {
                // frag can match only when the tag found an existing fragment. The scan fragment is
                // told it was selected when it is the one being shown.
                if (frag === existingFragment) {
                    if (frag == scanFragment) {
                        (scanFragment as ScanFragment).onSelected()
                    }
                } else {
                    // Every fragment other than the one being shown is hidden if visible; the scan
                    // fragment is also told it was deselected.
                    if (frag === scanFragment) {
                        (scanFragment as ScanFragment).onDeselected()
                    }
                    if (frag.isVisible) {
                        transaction.hide(frag)
                    }
                }
            }
        }
        transaction.commit()
    }
    public override fun onDestroy() {
        // CoroutineScope(Dispatchers.Main) creates its own Job, so cancelling it stops coroutines
        // launched in this activity's scope.
        this.coroutineContext.get(Job)?.cancel()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
