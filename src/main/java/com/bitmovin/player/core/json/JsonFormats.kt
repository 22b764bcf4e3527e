/*
 * Holds shared kotlinx.serialization Json formats. Each is built by its own initializer object the
 * first time its property is read, then reused. All of them encode defaults, ignore unknown keys
 * and use "jvmType" as the class discriminator. They differ only in the serializers module. The
 * CAF format adds a CafSourceOptions serializer. The source and offline formats add serializers
 * for source configs, thumbnails and VR settings, and register OfflineSourceConfig as a
 * polymorphic subclass of SourceConfig.
 */
package com.bitmovin.player.core.json

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.core.serializers.CafSourceOptionsSerializer
import com.bitmovin.player.core.serializers.OfflineContentSerializer
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers.SourceConfigSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers.VrConfigSerializer
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlin.reflect.KClass

object JsonFormats {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
     * Json.
     */
    private val cafJsonLazy = lazy(CafJsonInitializer)

    val cafJson: Json
        get() = cafJsonLazy.value

    private val sourceJsonLazy = lazy(SourceJsonInitializer)

    val sourceJson: Json
        get() = sourceJsonLazy.value

    private val offlineJsonLazy = lazy(OfflineJsonInitializer)

    val offlineJson: Json
        get() = offlineJsonLazy.value

    private val defaultJsonLazy = lazy(DefaultJsonInitializer)

    val defaultJson: Json
        get() = defaultJsonLazy.value

    // Registers the given subclass serializer under each of the given polymorphic base classes.
    private inline fun <reified T : Any> SerializersModuleBuilder.registerPolymorphic(
        subclass: KClass<T>,
        serializer: KSerializer<T>,
        vararg superclasses: KClass<*>,
    ) {
        // An empty superclasses list registers nothing. Because of the cast to KClass<Any>, the
        // compiler no longer checks that subclass actually extends each superclass.
        superclasses.forEach { superclass ->
            polymorphic(superclass as KClass<Any>) {
                subclass(subclass, serializer)
            }
        }
    }

    // The same, in the form the player's JSON configurator calls, with the module builder first.
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerPolymorphicOn")
    fun <T : Any> registerPolymorphic(
        builder: SerializersModuleBuilder,
        subclass: KClass<T>,
        serializer: KSerializer<T>,
        vararg superclasses: KClass<*>,
    ) {
        // Because of @JvmName, Java callers see this method as registerPolymorphicOn; it loops
        // just like the private helper.
        superclasses.forEach { superclass ->
            builder.polymorphic(superclass as KClass<Any>) {
                subclass(subclass, serializer)
            }
        }
    }

    /**
     * Used as the factory function for lazy; each invoke builds a new Json instance.
     */
    private object DefaultJsonInitializer : () -> Json {
        override fun invoke(): Json {
            return Json {
                // Properties whose values equal their defaults are still written out.
                encodeDefaults = true
                // The polymorphic type is stored under "jvmType" instead of the library's default
                // "type" key.
                classDiscriminator = "jvmType"
                // Input keys with no matching property are skipped instead of making decoding
                // fail.
                ignoreUnknownKeys = true
            }
        }
    }

    private object CafJsonInitializer : () -> Json {
        override fun invoke(): Json {
            return Json {
                serializersModule = SerializersModule {
                    // Only properties marked @Contextual with type CafSourceOptions use this
                    // serializer.
                    contextual(CafSourceOptions::class, CafSourceOptionsSerializer)
                }
                encodeDefaults = true
                classDiscriminator = "jvmType"
                ignoreUnknownKeys = true
            }
        }
    }

    private object SourceJsonInitializer : () -> Json {
        override fun invoke(): Json {
            return Json {
                serializersModule = SerializersModule {
                    // Each contextual entry applies to @Contextual properties of exactly that
                    // class.
                    contextual(SourceConfig::class, SourceConfigSerializer)
                    contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                    contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                    contextual(VrConfig::class, VrConfigSerializer)
                    contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                    contextual(SubtitleTrack::class, SubtitleTrackSerializer)
                    // This lets a value declared as polymorphic SourceConfig hold an
                    // OfflineSourceConfig, written with its "jvmType" name. The contextual entry
                    // above does not cover that case.
                    polymorphic(SourceConfig::class) {
                        subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                    }
                }
                encodeDefaults = true
                classDiscriminator = "jvmType"
                ignoreUnknownKeys = true
            }
        }
    }

    private object OfflineJsonInitializer : () -> Json {
        override fun invoke(): Json = Json {
            serializersModule = SerializersModule {
                // Unlike the source format, this module registers no SubtitleTrack serializer.
                contextual(OfflineContent::class, OfflineContentSerializer)
                contextual(SourceConfig::class, SourceConfigSerializer)
                contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                contextual(VrConfig::class, VrConfigSerializer)
                contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                polymorphic(SourceConfig::class) {
                    subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                }
            }
            encodeDefaults = true
            classDiscriminator = "jvmType"
            ignoreUnknownKeys = true
        }
    }
}
