/*
 * Declares the injection entry point for the document approval fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

interface RopDocumentComponent {
    fun inject(fragment: RopDocumentApprovementFragment)
}
