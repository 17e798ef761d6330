package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getProjectList;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Projects published on the stand-in show in getProjectList, filtered by category and keyword, and paged. */
public class ProjectListStandInTest {

    private static final String PHONE = "13800000001";
    /** A child goods type of the seed (茶饮甜品 under 餐饮, 1) and one of another root. */
    private static final String TEA = "211";
    private static final String KIDS = "231";

    private HttpServiceClientJava.PSApiInterface api;
    private String uid;

    @Before
    public void setUp() throws Exception {
        Backend backend = Backend.start();
        backend.pointClients();
        backend.reset();
        api = HttpServiceClientJava.getInstance();
        api.SendMsg(PHONE).blockingFirst();
        uid = api.PhoneLogin(3, PHONE, "", UserApi.smsCode(backend.store(), PHONE)).blockingFirst().getDatas().getUid();
    }

    private int publish(String title, String category, String owner) {
        return api.pubProject(null, null, null, null, null, title, category, title, null, null, "杭州", null, null,
                null, null, null, "1", "2", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, "<p>" + title + "</p>", null, null, null, null, null,
                "3", owner, null, null, null, null, null, null, null, null, null, null, null, null, null)
                .blockingFirst().getCode();
    }

    private List<getProjectList.DatasBean> list(String keyword, String category, int pageNum, int pageSize) {
        getProjectList answer = api.getProjectList(uid, keyword, category, "", "0", "1", pageNum, pageSize).blockingFirst();
        assertEquals(0, answer.getCode());
        return answer.getDatas();
    }

    @Test
    public void publishedProjectsAreFoundByCategoryAndKeywordAndPaged() {
        for (int n = 1; n <= 5; n++) {
            assertEquals(0, publish("杭州奶茶" + n, TEA, uid));
        }
        assertEquals(0, publish("杭州少儿美术", KIDS, uid));

        List<getProjectList.DatasBean> tea = list("杭州", TEA, 1, 10);
        assertEquals(5, tea.size());
        assertEquals("杭州奶茶5", tea.get(0).getProjectTitle());
        assertEquals("3", tea.get(0).getInvestMoney());
        assertEquals(5, list("杭州", "1", 1, 10).size());
        assertEquals(6, list("杭州", "20", 1, 10).size());
        assertEquals(1, list("美术", "", 1, 10).size());
        assertEquals(0, list("美术", TEA, 1, 10).size());

        assertEquals(2, list("奶茶", TEA, 1, 2).size());
        assertEquals(1, list("奶茶", TEA, 3, 2).size());
        assertTrue(list("奶茶", TEA, 4, 2).isEmpty());
    }

    @Test
    public void aProjectNeedsALoggedInUserAndAKnownType() {
        assertEquals(1, publish("无主项目", TEA, "no-such-uid"));
        assertEquals(1, publish("未知类型", "999", uid));
        assertEquals(1, publish("", TEA, uid));
        assertTrue(list("无主项目", "", 1, 10).isEmpty());
        assertTrue(list("未知类型", "", 1, 10).isEmpty());
    }
}
