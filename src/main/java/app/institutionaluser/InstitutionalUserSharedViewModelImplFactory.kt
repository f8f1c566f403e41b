package app.institutionaluser

import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class InstitutionalUserSharedViewModelImplFactory(vararg providers: Provider<*>) : hb.d_2<InstitutionalUserSharedViewModel> {
    override fun get() = InstitutionalUserSharedViewModel()
}
