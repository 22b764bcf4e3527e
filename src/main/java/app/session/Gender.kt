package app.session

/** The user's gender as UserSession keeps it. */
enum class Gender {
    MALE,
    FEMALE
}
