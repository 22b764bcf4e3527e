package com.sendbird.android

/** The type EnumParser reads by constant name; only its fallback is named by the code here. */
internal enum class EnumType {
    NONE
}
