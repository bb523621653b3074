/*
 * Binds the document presenter and interactor interfaces to their concrete classes by returning
 * the passed instance unchanged, typed as the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument

class RopDocumentModule {

    fun providePresenter(ropDocumentApprovementFragment: RopDocumentPresenterImpl): RopDocumentPresenter {
        return ropDocumentApprovementFragment
    }

    fun provideInteractor(ropDocumentApprovementFragmentInteractor: RopDocumentApprovementFragmentInteractor): RopDocumentInteractor {
        return ropDocumentApprovementFragmentInteractor
    }
}
