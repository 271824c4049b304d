/*
 * Adapts rewards for a grid. Each cell is inflated fresh, registers its impression view to track
 * the reward's URL with an unknown visibility rate, and loads the reward's original image with
 * Glide. setItems replaces the list, and the caller must call notifyDataSetChanged afterwards for
 * the grid to redraw.
 */
package com.evrevex.android.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.evrevex.android.GlideApp
import com.evrevex.android.R
import com.evrevex.android.models.Reward
import com.rallelio.sdk.impression.ImpressionView
import com.rallelio.sdk.impression.VisibleRateType

class CustomAdapter(private val context: Activity, private var rewards: List<Reward>) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.reward, parent, false)

        // convertView is ignored, so every position builds its own row and impression view.
        val imageView = rowView.findViewById(R.id.image_item) as ImageView

        (rowView.findViewById(R.id.buttonImpressionView) as ImpressionView).track(rewards[position].url, VisibleRateType.UNKNOWN, 0.0f)

        GlideApp.with(context).load("https:" + rewards[position].original_image_url).into(imageView)
        return rowView
    }

    override fun getItem(position: Int): Any {
        return rewards[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return rewards.size
    }

    fun setItems(items: List<Reward>) {
        this.rewards = items
    }
}
