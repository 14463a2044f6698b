package net.quamevo.gimbal.client.config

import java.nio.file.Files
import java.nio.file.Path
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds the client config: read from [path] when created (defaults when the file is missing) and
 * written there on each update.
 */
class ClientConfigHolder(private val path: Path) {

    var config: GimbalClientConfig =
        if (Files.exists(path)) JSON.decodeFromString(Files.readString(path)) else GimbalClientConfig()
        private set

    fun updateConfig(newConfig: GimbalClientConfig) {
        config = newConfig
        Files.writeString(path, JSON.encodeToString(newConfig))
    }

    private companion object {
        val JSON = Json {
            encodeDefaults = true
            prettyPrint = true
        }
    }
}
