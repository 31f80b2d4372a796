package global.kinder.babyname.data

import global.kinder.babyname.BabyNameModel

/**
 * A suspending function that combines two lists of BabyNameModel objects and returns matching names.
 *
 * This function compares two lists of BabyNameModel objects, identifies common elements between them,
 * and returns a new list containing all matching BabyNameModel objects from the source list.
 *
 * Matching is determined by comparing the name property of BabyNameModel objects.
 *
 * Time Complexity: O(n*m) where n is the size of matches and m is the size of names
 * Space Complexity: O(k) where k is the number of matches found
 */
internal val MatchedNamesCombiner: suspend (List<BabyNameModel>, List<BabyNameModel>) -> List<BabyNameModel> =
    { matches, names ->
        matches.fold(mutableListOf<BabyNameModel>()) { acc, baby ->
            if (names.isNotEmpty() && names.any { it.name == baby.name }) {
                // Adds the entry from matches, not from names, so the order and duplicates of
                // matches are kept: matches [A, B, A] with names [A] gives [A, A].
                acc.add(baby)
            }
            acc
        }
    }
