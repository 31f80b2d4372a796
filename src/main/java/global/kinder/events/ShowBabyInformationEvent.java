package global.kinder.events;

/**
 * Event used to launch the 'Change gender' fragment in {@link global.kinder.fragments.BabyInformationFragment} class
 */
public class ShowBabyInformationEvent {
}
