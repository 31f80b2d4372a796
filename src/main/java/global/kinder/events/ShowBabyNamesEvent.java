package global.kinder.events;

/**
 * Event used to browse back to the Baby Names feed
 */
public class ShowBabyNamesEvent {
}
