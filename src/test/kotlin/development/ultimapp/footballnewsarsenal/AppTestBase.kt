package development.ultimapp.footballnewsarsenal

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Files

/**
 * Runs the app as a user starts it, against the backend stand-in's sample data served from a
 * temporary folder on the port that urlSlugV5 names. Robolectric does not connect bindService to
 * a service, so this does that host part.
 */
abstract class AppTestBase {
    val app: AppEx = ApplicationProvider.getApplicationContext()
    lateinit var data: File
    private var server: HttpServer? = null
    private var service: ServiceController<ServiceDataCollection>? = null
    private val controllers = HashMap<ActivityBase, ActivityController<out ActivityBase>>()

    @Before
    fun writeData() {
        data = Files.createTempDirectory("backend").toFile()
        val process = ProcessBuilder("python3", "stubs/backend.py", "--write", data.path).inheritIO().start()
        check(process.waitFor() == 0)
        AppEx.isBound = false
    }

    @After
    fun stopAll() {
        service?.destroy()
        server?.stop(0)
        data.deleteRecursively()
    }

    fun serve() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URL(app.getString(R.string.urlSlugV5)).port), 0)
        server.createContext("/") { exchange ->
            val file = File(data, exchange.requestURI.path.trimStart('/'))
            if (file.isFile) {
                val bytes = file.readBytes()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            } else exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        this.server = server
    }

    fun connectService() {
        val controller = Robolectric.buildService(ServiceDataCollection::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ServiceDataCollection::class.java), controller.get().onBind(null)
        )
        service = controller.create()
    }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The first run from the launcher, through the welcome screen to Home.
     */
    fun startApp(): ActivityHome {
        serve()
        connectService()
        val welcome = Robolectric.buildActivity(ActivityWelcomeScreen::class.java).setup().get()
        var home: Intent? = null
        idleUntil {
            home = shadowOf(welcome).nextStartedActivity
            home != null
        }
        return open(ActivityHome::class.java, home)
    }

    fun <T : ActivityBase> open(type: Class<T>, intent: Intent?): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * Closes the screen on top and brings the given one back, as the back key does.
     */
    fun back(from: ActivityBase, to: ActivityBase) {
        controllers[from]?.pause()?.stop()?.destroy()
        controllers[to]?.restart()?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the screen that the current screen started last; the current one pauses first.
     */
    fun <T : ActivityBase> follow(from: ActivityBase, type: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started $intent" }
        controllers[from]?.pause()?.stop()
        return open(type, intent)
    }
}
