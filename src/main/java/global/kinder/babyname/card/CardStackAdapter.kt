/*
 * Feeds the swipeable name cards to a RecyclerView card stack and keeps its own copy of the list.
 * Each assignment to names is diffed against that copy before it is replaced, so only the changed
 * cards are notified. Binding picks the background and the accept/reject overlay artwork by gender
 * and fills in both name fields.
 */
package global.kinder.babyname.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import global.kinder.R
import global.kinder.model.BabyGender

class CardStackAdapter : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * The getter returns a copy, so callers can't change the adapter's backing list behind its
     * back.
     */
    var names: List<BabyNameCard>
        set(names) {
            // calculateDiff runs synchronously and reads dataSet before the clear below empties
            // the same list that the callback holds a reference to.
            val diffResult = DiffUtil.calculateDiff(NameDiffCallback(dataSet, names))
            dataSet.clear()
            dataSet.addAll(names)
            // Notifications go out only after dataSet holds the new items, so any rebind they
            // trigger reads the new data.
            diffResult.dispatchUpdatesTo(this)
        }
        get() = dataSet.toList()

    private val dataSet = ArrayList<BabyNameCard>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backgroundImageView: ImageView = view.findViewById<ImageView>(R.id.backgroundImage)!!
        val firstName: TextView = view.findViewById<TextView>(R.id.firstName)!!
        val lastName: TextView = view.findViewById<TextView>(R.id.lastName)!!
        val leftOverlay: ImageView = view.findViewById<ImageView>(R.id.left_overlay)!!
        val rightOverlay: ImageView = view.findViewById<ImageView>(R.id.right_overlay)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.name_card_view, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = dataSet[position]
        val cardContainer: CardView = holder.itemView.findViewById<CardView>(R.id.cardContainer)!!
        // Elevation and corner radius are set again on every bind, not once at inflation.
        cardContainer.elevation = 16.0f
        cardContainer.radius = 24.0f

        // Any gender other than GIRL falls through to the boy artwork.
        if (card.gender == BabyGender.GIRL) {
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

    override fun getItemCount(): Int = dataSet.size
}
