/*
 * Feeds baby-name cards to a RecyclerView from a private list that only setNames replaces.
 * setNames diffs the current list against the new one through NameDiffCallback, swaps in the new
 * contents, and then sends the computed insert, remove, move and change events to the view.
 * onBindViewHolder picks girl or boy artwork from the card's gender string and fills in both name
 * fields.
 */
package global.kinder.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import global.kinder.R
import global.kinder.model.Gender

class CardStackAdapter
    : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    private val dataSet = ArrayList<BabyNameCard>()

    // Returns a copy, so callers cannot change the adapter's list behind its back.
    fun getNames(): List<BabyNameCard> = dataSet.toList()

    fun setNames(names: List<BabyNameCard>) {
        // The diff has to be computed before the clear below, because NameDiffCallback holds this
        // same dataSet list, not a copy; clearing first would compare the new names against an
        // empty list.
        val result = DiffUtil.calculateDiff(NameDiffCallback(dataSet, names))

        dataSet.clear()
        dataSet.addAll(names)

        // Dispatching after the list is refilled means the notified positions match what
        // onBindViewHolder reads.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = dataSet[position]

        // Ignores case, so "girl" and "GIRL" both match. Any other value, including an empty
        // string, gets the boy artwork.
        if (card.gender.equals(Gender.GIRL.name, true)) {
            holder.backgroundImageView.setImageResource(R.drawable.ic_girlcard)
            holder.leftOverlay.setImageResource(R.drawable.ic_girlcard_reject)
            holder.rightOverlay.setImageResource(R.drawable.ic_girlcard_accept)
        } else {
            holder.backgroundImageView.setImageResource(R.drawable.ic_boycard)
            holder.leftOverlay.setImageResource(R.drawable.ic_boycard_reject)
            holder.rightOverlay.setImageResource(R.drawable.ic_boycard_accept)
        }

        holder.firstName.text = card.name
        holder.lastName.text = card.lastName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.name_card_view, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backgroundImageView: ImageView = view.findViewById(R.id.backgroundImage)
        val firstName: TextView = view.findViewById(R.id.firstName)
        val lastName: TextView = view.findViewById(R.id.lastName)
        val leftOverlay: ImageView = view.findViewById(R.id.left_overlay)
        val rightOverlay: ImageView = view.findViewById(R.id.right_overlay)
    }

}
