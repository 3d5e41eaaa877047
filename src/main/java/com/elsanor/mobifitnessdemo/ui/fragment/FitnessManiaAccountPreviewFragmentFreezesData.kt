/*
 * Wraps getViewItemData of the given fragment as a (String) -> ViewItemDto for ItemHolder. Each
 * call reads the fragment's current model, so a rebind after onDataLoaded shows the new values;
 * the one argument is the key.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName", "INCONSISTENT_TYPE_PARAMETER_VALUES")
class FitnessManiaAccountPreviewFragmentFreezesData(private val fragment: FitnessManiaAccountPreviewFragment) : FunctionReferenceImpl(1, fragment, FitnessManiaAccountPreviewFragment::class.java, "getViewItemData", "getViewItemData(Ljava/lang/String;)Lcom/elsanor/mobifitnessdemo/ui/fragment/FitnessManiaAccountPreviewFragment\$ViewItemDto;", 0), (String) -> FitnessManiaAccountPreviewFragment.ViewItemDto {
    override fun invoke(key: String): FitnessManiaAccountPreviewFragment.ViewItemDto = fragment.getViewItemData(key)
}
