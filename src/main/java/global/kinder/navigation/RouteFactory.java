/*
 * No-argument supplier that returns the serializer of one route type chosen by kind. For kinds 0
 * to 10 it calls createSerializer on Home, Login, Matches, Onboarding, OnboardingConnect,
 * OnboardingInvite, Settings, SettingsAboutKinder, SettingsConnect, SettingsInfo or
 * SettingsInvite, in that order.
 */
package global.kinder.navigation;

import kotlin.jvm.functions.Function0;

public final class RouteFactory implements Function0 {
    public final int kind;

    public RouteFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind outside 0 to 10, for example 11 or -1, yields the SettingsPrivacy serializer.
        switch (this.kind) {
            case 0:
                return Home.createSerializer();
            case 1:
                return Login.createSerializer();
            case 2:
                return Matches.createSerializer();
            case 3:
                return Onboarding.createSerializer();
            case 4:
                return OnboardingConnect.createSerializer();
            case 5:
                return OnboardingInvite.createSerializer();
            case 6:
                return Settings.createSerializer();
            case 7:
                return SettingsAboutKinder.createSerializer();
            case 8:
                return SettingsConnect.createSerializer();
            case 9:
                return SettingsInfo.createSerializer();
            case 10:
                return SettingsInvite.createSerializer();
            default:
                return SettingsPrivacy.createSerializer();
        }
    }
}
