/*
 * Hosts the gallery list. It inflates the shared list layout, then on view creation sets the main
 * activity's toolbar and bottom-bar selection, attaches a vertical list with dividers backed by
 * GalleryAdapter, and enables an options menu. The menu hides search, and the more action opens a
 * MenuOptionDialog. Every activity access casts to MainActivity, so the fragment only works inside
 * that activity.
 */
package com.pelvebex.ui.main.home.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvebex.R
import com.pelvebex.databinding.FragmentListBinding
import com.pelvebex.ui.base.BaseFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.dialog.MenuOptionDialog

class GalleryFragment : BaseFragment() {

    /**
     * Set in onCreateView. initUI reaches its views through this binding, so it must be filled
     * before onViewCreated runs.
     */
    var binding: FragmentListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        // Enabled after the list is built. onCreateOptionsMenu then inflates home_menu and hides
        // its search item.
        setHasOptionsMenu(true)
    }

    private fun initUI() {
        (activity as MainActivity).setToolbar("", true, true)
        (activity as MainActivity).setBottomValue(R.id.action_gallery)

        binding?.listRV?.layoutManager = LinearLayoutManager(baseActivity)
        // The divider takes the RecyclerView's own context, while the layout manager above uses
        // the base activity.
        val dividerItemDecoration = DividerItemDecoration(binding?.listRV?.context, RecyclerView.VERTICAL)
        binding?.listRV?.addItemDecoration(dividerItemDecoration)

        binding?.listRV?.adapter = GalleryAdapter(baseActivity)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        menu.findItem(R.id.action_search)?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                val menuOptionDialog = MenuOptionDialog()
                menuOptionDialog.show((activity as MainActivity).supportFragmentManager)
            }
        }
        // The base result is returned even after the more action is handled, so this method never
        // reports the click as consumed by returning true itself.
        return super.onOptionsItemSelected(item)
    }
}
