package development.ultimapp.footballnewsarsenal

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Keeps the database filled from the backend. On a first run it downloads every data file and
 * badge, then opens Home; afterwards it fetches the current fixtures and news again whenever
 * their gap (from the gaps file) has passed, and tells the current screen.
 */
class ServiceDataCollection : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private val worker = Thread { collect() }

    override fun onCreate() {
        super.onCreate()
        worker.start()
    }

    override fun onBind(intent: Intent?): IBinder = Binder()

    override fun onDestroy() {
        worker.interrupt()
        super.onDestroy()
    }

    private fun collect() {
        try {
            val teamId = resources.getInteger(R.integer.teamIdV5)
            // With data stored, the welcome screen opens Home from the database by itself.
            if (AppEx.database!!.getTeamByTeamId(teamId).id == 0) {
                while (true) {
                    try {
                        downloadAll()
                        break
                    } catch (e: Exception) {
                        post { it.updateLoadingText(getString(R.string.checkInternetConnectionFirstRunV5)) }
                        Thread.sleep(RETRY_GAP)
                    }
                }
                Singleton.collectAllData()
                post { it.loadHome() }
            }

            var lastNewsCheck = System.currentTimeMillis()
            while (true) {
                Thread.sleep(LOOP_GAP)
                val now = System.currentTimeMillis()
                val preferences = AppEx.preferences!!
                try {
                    if (now - preferences.getLong("lastCurrentFixturesCheckV5", 0) >=
                        preferences.getLong("currentFixturesGapV5", 60 * 1000)
                    ) {
                        download(getString(R.string.currentFixturesFileV5))
                        ParseFile.parseFixturesFile(getString(R.string.currentFixturesFileV5))
                        preferences.edit().putLong("lastCurrentFixturesCheckV5", now).apply()
                        Singleton.collectAllData()
                        post {
                            it.updateFixtures()
                            it.updateStandings()
                        }
                    }
                    if (now - lastNewsCheck >= preferences.getLong("currentNewsGapV5", 15 * 60 * 1000)) {
                        lastNewsCheck = now
                        val news = getString(R.string.currentNewsFileSlugV5) + resources.getInteger(R.integer.newsIdV5)
                        download(news)
                        ParseFile.parseNewsFile(news)
                        Singleton.collectTeamNews()
                        post { it.updateNews() }
                    }
                } catch (e: Exception) {
                    // The backend is unreachable or sent a broken file; the next pass tries again.
                }
            }
        } catch (e: InterruptedException) {
        }
    }

    /**
     * First run: every data file, then the badges of every team and league they name.
     */
    private fun downloadAll() {
        val newsId = resources.getInteger(R.integer.newsIdV5)
        val files = listOf(
            R.string.gapsFileV5, R.string.leaguesFileV5, R.string.teamsFileV5,
            R.string.fixturesFileV5, R.string.currentFixturesFileV5
        ).map { getString(it) } + listOf(
            getString(R.string.newsFileSlugV5) + newsId,
            getString(R.string.currentNewsFileSlugV5) + newsId,
            getString(R.string.websitesFileSlugV5) + resources.getInteger(R.integer.teamIdV5)
        )
        val started = System.currentTimeMillis()
        for ((index, name) in files.withIndex()) {
            download(name)
            post { it.updateLoadingText("${getString(R.string.firstRunDownloadingTextV5)} ${index + 1}/${files.size}") }
        }

        val leagueIds = ParseFile.rows(files[1]).map { it.getInt("id") }.toMutableSet()
        val teamIds = ParseFile.rows(files[2]).map { it.getInt("id") }.toMutableSet()
        for (row in ParseFile.rows(files[3]) + ParseFile.rows(files[4])) {
            teamIds += row.getInt("homeId")
            teamIds += row.getInt("awayId")
            leagueIds += row.getInt("leagueId")
        }
        // A badge the backend lacks is skipped: the screens then show the team's name.
        for (id in teamIds) downloadImage(getString(R.string.teamImagesFileSlugV5) + id + ".png")
        for (id in leagueIds) downloadImage(getString(R.string.leagueImagesFileSlugV5) + id + ".png")

        ParseFile.parseGapsFile(files[0])
        ParseFile.parseLeaguesFile(files[1])
        ParseFile.parseFixturesFile(files[3])
        ParseFile.parseFixturesFile(files[4])
        ParseFile.parseNewsFile(files[5])
        ParseFile.parseNewsFile(files[6])
        AppEx.preferences!!.edit().putLong("lastCurrentFixturesCheckV5", started).apply()
        // The team row goes last: it marks the first run as done.
        ParseFile.parseTeamsFile(files[2])
    }

    private fun downloadImage(name: String) {
        try {
            download(name)
        } catch (e: IOException) {
        }
    }

    /**
     * Saves base address + name under the same name in the Downloads folder.
     */
    private fun download(name: String) {
        val connection = URL(getString(R.string.urlSlugV5) + name).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK)
                throw IOException("$name: ${connection.responseCode}")
            val bytes = connection.inputStream.use { it.readBytes() }
            ParseFile.file(name).writeBytes(bytes)
        } finally {
            connection.disconnect()
        }
    }

    private fun post(action: (ActivityBase) -> Unit) {
        handler.post { AppEx.activity?.let(action) }
    }

    companion object {
        private const val LOOP_GAP = 1000L
        private const val RETRY_GAP = 5000L
    }
}
