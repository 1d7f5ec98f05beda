// Stand-in for the hosting runtime's prompt types (uts.sdk.modules.DCloudUniPrompt).
package uts.sdk.modules.DCloudUniPrompt

/**
 * uni.showToast also takes mask, position, success, fail and complete, but this stub keeps only
 * three options.
 */
class ShowToastOptions(val title: String, val icon: String? = null, val duration: Number? = null)
