/*
 * Lets a holder's query be set through one entry point, whose default forwards to onQueryChanged.
 */
package app.query

/** What holds the search query: clearing the search box sets it to "". */
interface QueryHolder {
    fun onQueryChanged(query: String)

    fun setQuery(query: String) = onQueryChanged(query)
}
