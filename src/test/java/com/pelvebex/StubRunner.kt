package com.pelvebex

import com.pelvebex.stubserver.StubServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the stub server: one server for the whole test JVM, started before any sandbox reads
 * Const, and shared with the tests (this class and the server stay outside the sandbox's class loader).
 */
class StubRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(StubRunner::class.java.name)
            .doNotAcquireClass(StubRunner.Companion::class.java.name)
            .doNotAcquirePackage("com.pelvebex.stubserver")
            .build()

    companion object {
        @JvmStatic
        val server: StubServer = StubServer.start(0).also {
            System.setProperty("pelvebex.base_url", it.baseUrl())
            System.setProperty("pelvebex.base_url2", it.baseUrl2())
        }
    }
}
