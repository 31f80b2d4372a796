package global.kinder.onboarding.invite

/**
 * Sealed, so a when over effects must cover both cases.
 */
sealed class InviteEffect {
    object LoadInviteCode : InviteEffect() // Триггер для загрузки кода
    data class InviteCode(val code: String) : InviteEffect() // Результат: код готов
}
