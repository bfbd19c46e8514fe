package backend;

import com.sf.api.bean.userSystem.UserInfo;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend (see BackendServer): its in-memory state. It starts empty; the code that starts
 * the server seeds accounts (and areas), and the routes change it from what the app sends.
 */
public class Store {

    /**
     * A log-in account: the user's profile as the app's UserInfo bean, and its password.
     */
    public static class Account {
        public final UserInfo user;
        public String password;

        Account(UserInfo user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<AddressAreaEntity> areas = new ArrayList<>();
    private int nextUserId = 1;

    /**
     * Adds an account under user.userName; a missing userId is numbered.
     */
    public synchronized Account addAccount(UserInfo user, String password) {
        if (user.userId == null) {
            user.userId = String.valueOf(nextUserId++);
        }
        Account account = new Account(user, password);
        accounts.put(user.userName, account);
        return account;
    }

    public synchronized Account account(String userName) {
        return userName == null ? null : accounts.get(userName);
    }

    /**
     * Issues a new token for the account.
     */
    public synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.user.userName);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        String userName = tokens.get(token);
        return userName == null ? null : accounts.get(userName);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /**
     * Ends every session of the account (e.g. after its password changed).
     */
    public synchronized void revokeTokens(Account account) {
        tokens.values().removeIf(userName -> userName.equals(account.user.userName));
    }

    public synchronized void addArea(AddressAreaEntity area) {
        areas.add(area);
    }

    /**
     * Areas with the given parent and level; a null argument does not filter.
     */
    public synchronized List<AddressAreaEntity> areas(Integer pid, Integer level) {
        List<AddressAreaEntity> found = new ArrayList<>();
        for (AddressAreaEntity area : areas) {
            if ((pid == null || area.getPid() == pid) && (level == null || area.getLevel() == level)) {
                found.add(area);
            }
        }
        return found;
    }
}
