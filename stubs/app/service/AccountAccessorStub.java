// Stand-in for the account-accessor stub holder: its transaction code.
package app.service;

public class AccountAccessorStub {
    public static int r = 1;
}
