// Stand-in for ViewBindingKTX 2.x (DylanCai, not served): `by binding()` delegates that give an Activity or a
// Fragment its generated ViewBinding, bound to the content view already set (or inflated and set).
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified VB : ViewBinding> ComponentActivity.binding(setContentView: Boolean = true): Lazy<VB> = lazy {
    val content = findViewById<ViewGroup>(android.R.id.content)
    val root = if (content != null && content.childCount > 0) content.getChildAt(0) else null
    if (root != null) {
        bindBinding(VB::class.java, root)
    } else {
        inflateBinding(VB::class.java, layoutInflater).also { if (setContentView) setContentView(it.root) }
    }
}

inline fun <reified VB : ViewBinding> Fragment.binding(): ReadOnlyProperty<Fragment, VB> = FragmentBindingDelegate(VB::class.java)

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(clazz: Class<VB>, layoutInflater: LayoutInflater): VB =
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> bindBinding(clazz: Class<VB>, view: View): VB =
    clazz.getMethod("bind", View::class.java).invoke(null, view) as VB

class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        val vb = bindBinding(clazz, thisRef.requireView())
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        binding = vb
        return vb
    }
}
