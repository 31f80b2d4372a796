package global.kinder.events;

/**
 * Event used to launch the 'About'/'Help' fragment in {@link global.kinder.fragments.AboutKinderFragment} class
 */
public class ShowAboutKinderEvent {
}
