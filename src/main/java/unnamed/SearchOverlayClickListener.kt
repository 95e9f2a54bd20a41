/*
 * Handles taps on an on-screen search keyboard, where mode picks the key's role: 0 letter, 1
 * clear, 2 backspace, any other value space. Every edit goes into binding.searchInput. After that,
 * the full current text goes to activity.applySearch, unless the query is now empty. In that case
 * the hint icon shows, the results layout hides and the activity's category adapter is emptied.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.syrenor.neobox.databinding.LayoutSearchOverlayBinding
import com.syrenor.neobox.ui.FullscreenPlayerActivity

class SearchOverlayClickListener(
    val binding: LayoutSearchOverlayBinding,
    val activity: FullscreenPlayerActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Letter key: appends the key's tag to the query.
            0 -> {
                val tv = v as TextView
                // A key whose tag is null returns at once, so the query and the results stay
                // unchanged.
                val letter = tv.tag?.toString() ?: return
                
                binding.searchInput.append(letter)
                
                // The query cannot be empty after an append, so the hint icon is always hidden
                // here.
                binding.searchHintIcon.visibility = View.GONE
                activity.applySearch(binding.searchInput.text.toString())
            }
            
            // Clear key: resets the search view and the category list.
            1 -> {
                binding.searchInput.setText("")
                binding.searchHintIcon.visibility = View.VISIBLE
                binding.searchResultsLayout.visibility = View.GONE
                
                // The !! throws if the activity has no category adapter yet.
                val categoryAdapter = activity.categoryAdapter!!
                categoryAdapter.items = emptyList()
                categoryAdapter.notifyDataSetChanged()
            }
            
            // Backspace: edits the query and resets the results once it becomes empty.
            2 -> {
                val text = binding.searchInput
                val query = text.text.toString()
                
                // An already empty query does nothing, so pressing backspace again on an empty
                // field makes no search call.
                if (query.isNotEmpty()) {
                    // The field takes whatever SearchText.normalize returns for the query, and the
                    // empty check below reads that text back from the field.
                    text.setText(SearchText.normalize(query))
                    val newQuery = text.text.toString()
                    
                    if (newQuery.isEmpty()) {
                        binding.searchHintIcon.visibility = View.VISIBLE
                        binding.searchResultsLayout.visibility = View.GONE
                        
                        val categoryAdapter = activity.categoryAdapter!!
                        categoryAdapter.items = emptyList()
                        categoryAdapter.notifyDataSetChanged()
                    } else {
                        activity.applySearch(newQuery)
                    }
                }
            }
            
            // Space key: appends a space to the query.
            else -> {
                // This branch is also reached for any mode value other than 0, 1 or 2.
                binding.searchInput.append(" ")
                
                binding.searchHintIcon.visibility = View.GONE
                activity.applySearch(binding.searchInput.text.toString())
            }
        }
    }
}
