/*
 * Gender selection limited to three fixed values: BOY, GIRL and BOTH.
 */
package global.kinder.filter.model

enum class SelectedGender { BOY, GIRL, BOTH }
