/*
 * Backs a ListView of rewards plus one trailing "more" row, inflating a fresh row view on every
 * getView call. Each reward row loads the reward's button image with Glide and registers
 * impression tracking for its url. setItems replaces the list without notifying, so callers must
 * follow it with notifyDataSetChanged.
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
import com.evrevex.android.models.Reward
import com.rallelio.sdk.impression.ImpressionView
import com.rallelio.sdk.impression.VisibleRateType

class RewardsAdapter(
        private val context: Context,
        private var rewards: List<Reward>
): BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The row after the last reward is the "more" item
        return if (position == rewards.size) {
            inflater.inflate(R.layout.home_more, parent, false)
        } else {
            val rowView = inflater.inflate(R.layout.home_reward, parent, false)
            val button = rowView.findViewById(R.id.button) as ImageView
            val buttonImpressionView = rowView.findViewById(R.id.buttonImpressionView) as ImpressionView
            buttonImpressionView.track(
                    rewards[position].url, VisibleRateType.UNKNOWN, 0f)
            GlideApp.with(context).load("https:" + rewards[position].button_image_url).placeholder(R.drawable.button_placeholder).into(button)
            rowView
        }
    }

    override fun getItem(position: Int): Any {
        return rewards[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they change whenever setItems reorders the list.
        return position.toLong()
    }

    override fun getCount(): Int {
        // One more than the number of rewards: with 3 rewards the count is 4, positions 0–2 are
        // reward rows and position 3 is the "more" row.
        return rewards.size + 1
    }

    fun setItems(items: List<Reward>) {
        rewards = items
    }
}
