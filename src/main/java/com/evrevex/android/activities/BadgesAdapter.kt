/*
 * Adapts a list of customer badges for a grid, inflating a new cell for every position and loading
 * one image into it with Glide. The badge's earned flag chooses between its active and inactive
 * image URL. setItems only swaps the list, so the caller follows it with notifyDataSetChanged, as
 * HomeActivity's observer does.
 */
package com.evrevex.android.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.evrevex.android.GlideApp
import com.evrevex.android.R
import com.evrevex.android.models.CustomerBadge

class BadgesAdapter(private val context: Context, private var badges: List<CustomerBadge>) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // convertView is never reused, so each call inflates a fresh row from home_reward.
        val rowView = inflater.inflate(R.layout.home_reward, parent, false)

        val imageView = rowView.findViewById(R.id.button) as ImageView

        val badge = badges[position]
        if (badge.earned) {
            GlideApp.with(context).load("https:" + badge.active_image_url).placeholder(R.drawable.button_placeholder).into(imageView)
        } else {
            GlideApp.with(context).load("https:" + badge.inactive_image_url).placeholder(R.drawable.button_placeholder).into(imageView)
        }
        return rowView
    }

    override fun getItem(position: Int): Any {
        return badges[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return badges.size
    }

    fun setItems(items: List<CustomerBadge>) {
        this.badges = items
    }
}
