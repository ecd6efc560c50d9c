/*
 * Checks resources against the code that uses them: every data-binding layout must inflate to the
 * BindingImpl class named after it, and nav_graph must resolve each action from the destination
 * the code fires it from. Layouts are found through the generated DataBinderMapperImpl and
 * inflated in an activity. The graph is inflated with real navigators, so an edit to a layout or
 * to the graph that no longer matches the code fails here.
 */
package com.jaldatra.datibao

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.sun.jetpacklibrary.LibraryTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** The layouts match their generated bindings, and every action the code fires resolves where it is fired. */
@RunWith(LibraryTestRunner::class)
class ResourcesTest {

    @Test
    fun everyDataBindingLayoutInflatesToTheBindingTheMapperNames() {
        // an activity of the app's theme, so that activity_main's FragmentContainerView finds its FragmentManager
        val context = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .create().get().apply { setTheme(R.style.Theme_Datibao) }
        // The theme is set on the activity, so layouts that read theme attributes inflate with the
        // app's values.
        val inflater = context.layoutInflater
        val mapper = DataBinderMapperImpl()
        // Keeps only the layouts the mapper knows by the tag "layout/<name>_0"; getLayoutId
        // returns 0 for all others.
        val layouts = R.layout::class.java.fields.filter { f ->
            mapper.getLayoutId("layout/${f.name}_0") != 0
        }
        // 36 is the number of binding layouts, so adding or removing one means changing this
        // count.
        assertEquals(36, layouts.size)
        for (field in layouts) {
            val id = field.getInt(null)
            // The FrameLayout parent gives the root its layout params without attaching it.
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(context), false)
            assertNotNull(field.name, binding)
            // The expected class converts snake_case to PascalCase and adds BindingImpl; for
            // example, fragment_redenvelope becomes FragmentRedenvelopeBindingImpl.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(field.name, expected, binding.javaClass.simpleName)
            // Runs each layout's binding expressions once with no variables set.
            binding.executePendingBindings()
        }
    }

    @Test
    fun everyActionResolvesFromTheDestinationItIsFiredFrom() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The graph uses graph, activity and fragment destinations, so each kind needs its
        // navigator. FragmentNavigator takes its FragmentManager from a set-up activity, and its
        // container id of 0 is never used since nothing navigates.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            addNavigator(FragmentNavigator(context, host.supportFragmentManager, 0))
        }
        val graph: NavGraph = NavInflater(context, provider).inflate(R.navigation.nav_graph)
        assertEquals(R.id.mainFragment, graph.startDestination)
        // Keys are the destinations each action is fired from. A destination's getAction also
        // looks in its parent graph, so global actions such as action_to_loginFragment resolve
        // too.
        val fired = mapOf(
            R.id.mainFragment to listOf(
                R.id.action_to_loginFragment, R.id.action_mainFragment_to_goldFragment,
                R.id.action_mainFragment_to_withdrawFragment, R.id.action_mainFragment_to_noticeFragment,
                R.id.action_mainFragment_to_goldRecordFragment, R.id.action_mainFragment_to_inviteFriendsFragment,
                R.id.action_mainFragment_to_setUpFragment, R.id.action_mainFragment_to_aboutUsFragment,
                R.id.action_myFragment_to_personalInformationFragment, R.id.action_myFragment_to_withdrawalsRecordFragment
            ),
            R.id.loginActivity to listOf(
                R.id.action_loginActivity_to_mainFragment, R.id.action_loginActivity_to_registerActivity,
                R.id.action_loginActivity_to_loginResultActivity, R.id.action_registerActivity_to_setPasswordActivity
            ),
            R.id.loginResultActivity to listOf(
                R.id.action_loginResultActivity_to_mainFragment, R.id.action_registerActivity_to_setPasswordActivity
            ),
            R.id.registerActivity to listOf(R.id.action_registerActivity_to_setPasswordActivity),
            R.id.setPasswordActivity to listOf(R.id.action_setPasswordActivity_to_loginActivity),
            R.id.goldFragment to listOf(R.id.action_goldFragment_to_goldRecordFragment, R.id.action_goldFragment_to_withdrawFragment),
            R.id.setUpFragment to listOf(
                R.id.action_to_loginFragment, R.id.action_setUpFragment_to_feedBackFragment,
                R.id.action_setUpFragment_to_registerActivity
            ),
            R.id.personalInformationFragment to listOf(
                R.id.action_personalInformationFragment_to_nicknameFragment,
                R.id.action_personalInformationFragment_to_invitationCodeFragment,
                R.id.action_personalInformationFragment_to_verifiedFragment,
                R.id.action_verified2Fragment_to_verifiedStatusFragment
            ),
            R.id.verified2Fragment to listOf(R.id.action_verified2Fragment_to_verifiedStatusFragment),
            R.id.verifiedFragment to listOf(R.id.action_verifiedFragment_to_verifiedStatusFragment),
            R.id.verifiedStatusFragment to listOf(R.id.action_verifiedStatusFragment_to_personalInformationFragment)
        )
        for ((source, actions) in fired) {
            val destination = graph.findNode(source)
            // The failure message names the missing destination by its resource entry name.
            assertNotNull(context.resources.getResourceEntryName(source), destination)
            for (action in actions) {
                val resolved = destination!!.getAction(action)
                // The message names the action and the destination's label, or its id when there
                // is no label.
                assertNotNull("${context.resources.getResourceEntryName(action)} from ${destination.label ?: source}", resolved)
                // The action's target must also exist in the graph, not just the action.
                assertNotNull(graph.findNode(resolved!!.destinationId))
            }
        }
    }
}
