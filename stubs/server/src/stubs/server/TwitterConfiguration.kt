// twitter4j's configuration factory for the replacement server, named by DineServer.start() in twitter4j's
// "twitter4j.configurationFactory" property. twitter4j's own factory reads the twitter4j.* properties once per
// JVM; this one reads them on each use, so twitter4j calls the server that runs now (its port changes per start).
package stubs.server

import java.util.Properties
import twitter4j.conf.Configuration
import twitter4j.conf.ConfigurationFactory
import twitter4j.conf.PropertyConfiguration

class TwitterConfiguration : ConfigurationFactory {
    override fun getInstance(): Configuration = getInstance("/")
    override fun getInstance(treePath: String): Configuration = PropertyConfiguration(Properties().apply {
        System.getProperties().stringPropertyNames().filter { it.startsWith("twitter4j.") }.forEach { setProperty(it.removePrefix("twitter4j."), System.getProperty(it)) }
    }, treePath)
    override fun dispose() = Unit
}
