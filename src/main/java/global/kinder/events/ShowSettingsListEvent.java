package global.kinder.events;

/**
 * Event used to browse back to the Settings list
 */
public class ShowSettingsListEvent {
}
