/*
 * Dagger component for the certificate screen, scoped per activity, that takes shared bindings
 * from DineAppComponent, combines the certificate and login modules and injects a
 * SingleCertificateViewModel.
 */
package dating.dine.dine.singleCertificate

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity
import dating.dine.dine.login.LoginModule

/**
 * Component of Single Certificate
 */
@PerActivity
@Component(
    dependencies = [DineAppComponent::class],
    modules = [SingleCertificateModule::class, LoginModule::class]
)
interface SingleCertificateComponent {

    fun inject(target: SingleCertificateViewModel)
}
