/*
 * A fixed list of sign-in buttons, one per provider. Each row's button gets its provider's label
 * and reports that provider to onClick when tapped.
 */
package com.belriria.student.feature.onboarding.third_party_login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.model.user.AuthenticationProvider

/** The sign-in sheet's provider buttons (Google, Facebook). */
class LoginOptionsAdapter(private val onClick: (AuthenticationProvider) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position indexes this list, so Google is always first and Facebook second.
     */
    private val providers = listOf(AuthenticationProvider.GOOGLE, AuthenticationProvider.FACEBOOK)

    override fun getItemCount() = providers.size

    /**
     * A single view type with an empty holder; the button is found by id on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_authentication_button, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val provider = providers[position]
        holder.itemView.findViewById<Button>(R.id.authentication_button).apply {
            // Any provider other than GOOGLE gets the Facebook label.
            setText(if (provider == AuthenticationProvider.GOOGLE) R.string.login_with_google else R.string.login_with_facebook)
            // Set on every bind, so a recycled button reports the provider it now shows.
            setOnClickListener { onClick(provider) }
        }
    }
}
