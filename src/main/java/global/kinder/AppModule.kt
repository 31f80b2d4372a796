/*
 * Hilt module in the singleton component that maps each repository and billing interface to its
 * implementation. Any class that asks for an interface gets the paired implementation, which
 * Dagger must be able to build through constructor injection. These abstract bindings create no
 * instance of their own, and they carry no scope. So whether one instance is shared, or a new one
 * is made for each injection, depends on scope annotations on the implementation classes.
 */
package global.kinder

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import global.kinder.babyname.data.KinderRepository
import global.kinder.babyname.data.KinderRepositoryImpl
import global.kinder.billing.data.KinderIAPProductRepo
import global.kinder.billing.data.KinderIAPProductRepoImpl
import global.kinder.filter.repository.FilterSelectedFirstLetterRepository
import global.kinder.filter.repository.FilterSelectedFirstLetterRepositoryImpl
import global.kinder.filter.repository.FilterSelectedGenderRepository
import global.kinder.filter.repository.FilterSelectedGenderRepositoryImpl
import global.kinder.filter.repository.FilterSelectedMaxLengthRepository
import global.kinder.filter.repository.FilterSelectedMaxLengthRepositoryImpl

/**
 * This is a Dagger module.
 * We use this to bind our Repository to the associated Interface
 * Whenever a class requires KinderRepository it will get KinderRepositoryImpl
 */

@InstallIn(SingletonComponent::class)
@Module
abstract class AppModule {

    /**
     * If a Binds method is declared twice for the same interface, Dagger reports a duplicate
     * binding at build time.
     */
    @Binds
    abstract fun bindKinderRepository(impl:KinderRepositoryImpl):KinderRepository

    @Binds
    abstract fun bindFilterSelectedGenderRepository(impl:FilterSelectedGenderRepositoryImpl):FilterSelectedGenderRepository

    @Binds
    abstract fun bindFilterSelectedFirstLetterRepository(impl:FilterSelectedFirstLetterRepositoryImpl):FilterSelectedFirstLetterRepository

    @Binds
    abstract fun bindFilterSelectedMaxLengthRepository(impl:FilterSelectedMaxLengthRepositoryImpl):FilterSelectedMaxLengthRepository

    /**
     * The billing product repository is bound here in the same way as the data repositories.
     */
    @Binds
    abstract fun bindKinderIAPRepository(impl:KinderIAPProductRepoImpl):KinderIAPProductRepo

}
